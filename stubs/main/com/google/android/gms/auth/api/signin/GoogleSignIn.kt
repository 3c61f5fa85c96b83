// Stand-in for Play services' GoogleSignIn (no sign-in host here). The result intent carries string extras "email",
// "displayName", "givenName", "familyName", "id", "photoUrl"; none (or no "email") fails with ApiException 12501.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    internal var account: GoogleSignInAccount? = null

    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()

    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra("email")
            ?: return Tasks.forException(ApiException(Status(12501, "Sign in cancelled")))
        val signedIn = GoogleSignInAccount(email, data.getStringExtra("displayName"),
            data.getStringExtra("givenName"), data.getStringExtra("familyName"),
            data.getStringExtra("id"), data.getStringExtra("photoUrl")?.let(Uri::parse))
        account = signedIn
        return Tasks.forResult(signedIn)
    }

    fun getLastSignedInAccount(context: Context) = account
}
