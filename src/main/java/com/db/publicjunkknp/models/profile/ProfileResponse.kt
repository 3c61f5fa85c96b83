/*
 * Wraps a profile Data together with a message string and a boolean status flag.
 */
package com.db.publicjunkknp.models.profile

data class ProfileResponse(
    val `data`: Data,
    val msg: String,
    val status: Boolean
)
