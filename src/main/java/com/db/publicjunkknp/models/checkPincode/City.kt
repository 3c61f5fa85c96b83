/*
 * A city whose own id is an Int but whose linked ids are Strings; it embeds a States value.
 */
package com.db.publicjunkknp.models.checkPincode

data class City(
    val city_name: String,
    val country_id: String,
    val created_at: String,
    val id: Int,
    val state_id: String,
    val states: States,
    val status: String,
    val updated_at: String
)
