/*
 * Describes one request-list entry: its booking and pickup dates, address, status and payment
 * collection, all stored as strings, plus one driver and a list of categories.
 */
package com.db.publicjunkknp.models.requestList

data class Data(
    val booking_date: String,
    val category: List<Category>,
    val driver: Driver,
    val id: Int,
    val name: String,
    val order_id: String,
    val address: String,
    val pickup_date: String,
    val status: String,
    val payment_collection: String
)
