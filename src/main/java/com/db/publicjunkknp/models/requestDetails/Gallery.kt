/*
 * Holds a single file path string for one gallery entry.
 */
package com.db.publicjunkknp.models.requestDetails

data class Gallery(
    val file_path: String
)
