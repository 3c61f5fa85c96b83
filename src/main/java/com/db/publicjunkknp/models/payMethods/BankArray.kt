/*
 * Describes one bank account option by number, bank name, IFSC code, and default and link flags.
 */
package com.db.publicjunkknp.models.payMethods

data class BankArray(
    val bank_ac_no: String,
    val bank_name: String,
    val default: Boolean,
    val ifsc_code: String,
    val link: Boolean
)
