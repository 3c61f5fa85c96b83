/*
 * Holds one UPI payment method: an ID string plus default and link flags.
 */
package com.db.publicjunkknp.models.payMethods

data class UpiArray(
    val default: Boolean,
    val link: Boolean,
    val upi_id: String
)
