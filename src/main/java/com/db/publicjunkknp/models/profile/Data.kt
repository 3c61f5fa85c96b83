/*
 * Holds a user's profile, with a numeric id and the name, email and mobile as strings.
 */
package com.db.publicjunkknp.models.profile

data class Data(
    val email: String,
    val id: Int,
    val mobile: String,
    val name: String
)
