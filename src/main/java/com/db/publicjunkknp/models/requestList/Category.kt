/*
 * Describes a category by its integer id, name, description and image string.
 */
package com.db.publicjunkknp.models.requestList

data class Category(
    val category: String,
    val category_img: String,
    val description: String,
    val id: Int
)
