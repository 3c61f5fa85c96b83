/*
 * Gathers the bank, cash, paytm and upi option objects with the default payment mode, a status
 * flag and a message.
 */
package com.db.publicjunkknp.models.payMethods

import com.google.gson.annotations.SerializedName

data class PayMethodsResponse(
    val bank_array: BankArray,
    val cash_array: CashArray,
    val msg: String,
    val paytm_array: PaytmArray,
    @SerializedName("defaultPaymentMode")
    val default_payMode: DefaultPaymentMode,
    val status: Boolean,
    val upi_array: UpiArray
)
