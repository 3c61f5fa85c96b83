/*
 * Wraps one pincode record, not a list, with a message and a status flag.
 */
package com.db.publicjunkknp.models.checkPincode

data class CheckPincodeResponse(
    val `data`: Data,
    val msg: String,
    val status: Boolean
)
