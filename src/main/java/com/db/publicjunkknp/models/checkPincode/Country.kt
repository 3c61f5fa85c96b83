/*
 * One country record: its name, status string, numeric id and timestamps.
 */
package com.db.publicjunkknp.models.checkPincode

data class Country(
    val country_name: String,
    val created_at: String,
    val id: Int,
    val status: String,
    val updated_at: String
)
