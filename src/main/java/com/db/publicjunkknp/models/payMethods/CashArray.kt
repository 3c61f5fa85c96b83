/*
 * Models the cash option as two booleans: default and cash_permission.
 */
package com.db.publicjunkknp.models.payMethods

data class CashArray(
    val default: Boolean,
    val cash_permission: Boolean
)
