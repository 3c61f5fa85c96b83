/*
 * Wraps a list of Data entries with a message and status flag.
 */
package com.db.publicjunkknp.models.dropdwonData

data class DropdownDataResponse(
    val data: List<Data>,
    val msg: String,
    val status: Boolean
)
