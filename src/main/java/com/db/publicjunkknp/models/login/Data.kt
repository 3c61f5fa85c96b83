/*
 * Holds a user's account fields as strings, apart from the integer id.
 */
package com.db.publicjunkknp.models.login

data class Data(
    val created_at: String,
    val email: String,
    val id: Int,
    val mobile: String,
    val latitude: String,
    val name: String,
    val updated_at: String
)
