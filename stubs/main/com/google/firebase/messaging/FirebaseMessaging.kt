// Stand-in for Firebase Cloud Messaging (no push service here): the token task always fails.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        fun getInstance() = FirebaseMessaging()
    }
}
