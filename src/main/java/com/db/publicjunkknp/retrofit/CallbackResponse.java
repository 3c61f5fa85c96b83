/*
 * Receives an API call's outcome: success with message and code, or failure.
 */
package com.db.publicjunkknp.retrofit;

public interface CallbackResponse {
    void success(String from, String message, int responseCode);

    void fail(String from);
}
