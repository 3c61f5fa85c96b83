/*
 * Holds one dropdown choice: a numeric id and its display name.
 */
package com.db.publicjunkknp.models.dropdwonData

data class Data(
    val id: Int,
    val name: String
)
