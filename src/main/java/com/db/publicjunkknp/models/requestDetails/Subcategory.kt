/*
 * Describes one line item whose price and quantity are strings, while total_price is a Float.
 */
package com.db.publicjunkknp.models.requestDetails

data class Subcategory(
    val id: Int,
    val price: String,
    val quantity: String,
    val sub_category: String,
    val total_price: Float,
    val unit: String
)
