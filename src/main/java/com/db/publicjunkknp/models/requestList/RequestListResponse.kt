/*
 * Holds a response: a list of Data items, a message text and a boolean status.
 */
package com.db.publicjunkknp.models.requestList

data class RequestListResponse(
    val data: List<Data>,
    val msg: String,
    val status: Boolean
)
