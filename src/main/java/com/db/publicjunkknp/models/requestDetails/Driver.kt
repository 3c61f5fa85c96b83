/*
 * Gives a request's driver by name, email and mobile, with a String id, unlike the Int ids
 * elsewhere.
 */
package com.db.publicjunkknp.models.requestDetails

data class Driver(
    val email: String,
    val id: String,
    val mobile: String,
    val name: String
)
