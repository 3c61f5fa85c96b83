/*
 * Holds one slider entry: its image, id, status and timestamps.
 */
package com.db.publicjunkknp.models.homeSlider

data class Data(
    val created_at: String,
    val id: Int,
    val image: String,
    val status: String,
    val updated_at: String
)
