/*
 * Describes one category of a request by its Int id, name, image string and description.
 */
package com.db.publicjunkknp.models.requestDetails

data class Category(
    val category: String,
    val category_img: String,
    val description: String,
    val id: Int
)
