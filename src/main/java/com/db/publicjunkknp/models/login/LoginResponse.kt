/*
 * Pairs the user's Data with a message, a status flag, a token and an is_registered flag.
 */
package com.db.publicjunkknp.models.login

data class LoginResponse(
    val data: Data,
    val msg: String,
    val status: Boolean,
    val token: String,
    val is_registered:Boolean
)
