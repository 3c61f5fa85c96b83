// Stand-in for Play services' GoogleSignInClient (no sign-in host here).
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")

    fun signOut(): Task<Void?> {
        GoogleSignIn.account = null
        return Tasks.forResult(null)
    }
}
