/*
 * Carries a single category id, kept as a mutable string.
 */
package com.db.publicjunkknp.models.sendModel

data class CategoryIdModel(
    var id:String
)
