/*
 * One address entry; the coordinates, pincode and user_id are held as strings, and default_status
 * flags whether it is the default.
 */
package com.db.publicjunkknp.models.addressList

data class Data(
    val address: String,
    val city_name: String,
    val country_name: String,
    val default_status: Boolean,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val mobile: String,
    val name: String,
    val pincode: String,
    val state_name: String,
    val user_id: String
)
