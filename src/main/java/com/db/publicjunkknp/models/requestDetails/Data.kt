/*
 * Gathers one request's details: address, coordinates, dates, mode, status, driver, payment
 * details, and lists of categories, subcategories and gallery entries.
 */
package com.db.publicjunkknp.models.requestDetails

/**
 * Latitude and longitude are strings, and ac_type is typed Any, so each needs a conversion or cast
 * before use.
 */
data class Data(
    val ac_type: Any,
    val address: String,
    val booking_date: String,
    val category: List<Category>,
    val driver: Driver,
    val gallery: List<Gallery>,
    val id: Int,
    val latitude: String,
    val order_id: String,
    val longitude: String,
    val mode: String,
    val name: String,
    val payment_details: PaymentDetails,
    val pickup_date: String,
    val status: String,
    val subcategory: List<Subcategory>
)
