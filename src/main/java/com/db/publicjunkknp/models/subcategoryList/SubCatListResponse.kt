/*
 * Wraps a list of categories with their subcategories, plus a message and status flag.
 */
package com.db.publicjunkknp.models.subcategoryList

data class SubCatListResponse(
    val data: List<Data>,
    val msg: String,
    val status: Boolean
)
