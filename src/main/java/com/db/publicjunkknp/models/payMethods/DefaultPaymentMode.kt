/*
 * Holds a name and number pair; unlike the sibling models, both fields are var and can be changed.
 */
package com.db.publicjunkknp.models.payMethods

data class DefaultPaymentMode(
    var name: String,
    var number: String
)
