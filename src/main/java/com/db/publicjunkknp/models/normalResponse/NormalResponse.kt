/*
 * Carries only a message and two boolean flags, status and link.
 */
package com.db.publicjunkknp.models.normalResponse

data class NormalResponse(
    val msg: String,
    val status: Boolean,
    val link:Boolean
)
