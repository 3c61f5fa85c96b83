/*
 * Holds one Paytm payment method: a mobile number string plus default and link flags.
 */
package com.db.publicjunkknp.models.payMethods

data class PaytmArray(
    val default: Boolean,
    val link: Boolean,
    val paytm_mobile: String
)
