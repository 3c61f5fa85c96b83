/*
 * Carries a chosen subcategory's id, name and price, all as mutable strings.
 */
package com.db.publicjunkknp.models.sendModel

data class SubCatIdModel(
    var id:String,
    var name:String,
    var price:String
)
