/*
 * Describes one category, with its numeric id, image, description and nested subcategories.
 */
package com.db.publicjunkknp.models.subcategoryList

data class Data(
    val category: String,
    val category_img: String,
    val description: String,
    val id: Int,
    val subcategory: List<Subcategory>
)
