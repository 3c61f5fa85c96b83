// Stand-in for Play services' GoogleSignInAccount (no sign-in host here).
package com.google.android.gms.auth.api.signin

import android.net.Uri

class GoogleSignInAccount(
    val email: String?,
    val displayName: String?,
    val givenName: String?,
    val familyName: String?,
    val id: String?,
    val photoUrl: Uri?
)
