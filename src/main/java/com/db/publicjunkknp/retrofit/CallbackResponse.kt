package com.db.publicjunkknp.retrofit

/**
 * fail carries only the from value, with no message or response code.
 */
interface CallbackResponse {
    fun success(from: String, message: String, responseCode: Int)
    fun fail(from: String)
}
