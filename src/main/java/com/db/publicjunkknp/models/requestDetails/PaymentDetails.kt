/*
 * Groups bank account, IFSC, linked mobile and UPI fields; bank_name accepts any type.
 */
package com.db.publicjunkknp.models.requestDetails

data class PaymentDetails(
    val bank_ac_no: String,
    val bank_name: Any,
    val ifsc_code: String,
    val link_mobile: String,
    val upi_id: String
)
