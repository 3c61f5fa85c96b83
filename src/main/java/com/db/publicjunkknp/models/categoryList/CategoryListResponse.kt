/*
 * Wraps a list of category records with a message and a status flag.
 */
package com.db.publicjunkknp.models.categoryList

data class CategoryListResponse(
    val `data`: List<Data>,
    val msg: String,
    val status: Boolean
)
