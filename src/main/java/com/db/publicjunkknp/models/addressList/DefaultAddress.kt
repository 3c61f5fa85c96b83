/*
 * Has the same fields and types as Data but is a separate type, so neither can be passed where the
 * other is expected.
 */
package com.db.publicjunkknp.models.addressList

data class DefaultAddress(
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
