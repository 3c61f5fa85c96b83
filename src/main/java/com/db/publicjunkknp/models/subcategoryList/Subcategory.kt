/*
 * Describes one subcategory entry, with its price as text and its unit and image.
 */
package com.db.publicjunkknp.models.subcategoryList

data class Subcategory(
    val id: Int,
    val price: String,
    val sub_category: String,
    val subcategory_img: String,
    val unit: String
)
