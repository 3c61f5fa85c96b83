/*
 * One pincode entry: its area, an embedded City, and its city, state and country ids held as
 * Strings.
 */
package com.db.publicjunkknp.models.checkPincode

data class Data(
    val area: String,
    val city: City,
    val city_id: String,
    val country_id: String,
    val created_at: String,
    val id: Int,
    val pincode: String,
    val state_id: String,
    val status: String,
    val updated_at: String
)
