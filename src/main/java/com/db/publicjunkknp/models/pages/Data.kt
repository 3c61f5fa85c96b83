/*
 * Holds the description text of one content page sent by the server.
 */
package com.db.publicjunkknp.models.pages

data class Data(
    val description: String
)
