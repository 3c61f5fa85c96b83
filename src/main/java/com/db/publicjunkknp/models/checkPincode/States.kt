/*
 * Holds one state record as immutable values, with its Country nested inside.
 */
package com.db.publicjunkknp.models.checkPincode

data class States(
    val country: Country,
    val country_id: String,
    val created_at: String,
    val id: Int,
    val state_name: String,
    val status: String,
    val updated_at: String
)
