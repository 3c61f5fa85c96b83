/*
 * Wraps a Data value from this package with a message and a status flag.
 */
package com.db.publicjunkknp.models.pages

data class PagesResponse(
    val data: Data,
    val msg: String,
    val status: Boolean
)
