/*
 * One category record: its name, image, description, numeric id and timestamps.
 */
package com.db.publicjunkknp.models.categoryList

data class Data(
    val category: String,
    val category_img: String,
    val created_at: String,
    val description: String,
    val id: Int,
    val updated_at: String
)
