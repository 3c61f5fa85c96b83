/*
 * Identifies a driver by name, email and mobile, with the id kept as a String.
 */
package com.db.publicjunkknp.models.requestList

data class Driver(
    val email: String,
    val id: String,
    val mobile: String,
    val name: String
)
