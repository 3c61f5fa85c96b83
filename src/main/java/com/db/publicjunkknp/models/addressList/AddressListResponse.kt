/*
 * Pairs a status flag and message with an address list and a separate default address.
 */
package com.db.publicjunkknp.models.addressList

data class AddressListResponse(
    val `data`: ArrayList<Data>,
    val default_address: DefaultAddress,
    val msg: String,
    val status: Boolean
)
