/*
 * Wraps a response payload with a status flag, a message and a grand total stored as text.
 */
package com.db.publicjunkknp.models.requestDetails

data class RequestDetailsResponse(
    val data: Data,
    val grand_total: String,
    val msg: String,
    val status: Boolean
)
