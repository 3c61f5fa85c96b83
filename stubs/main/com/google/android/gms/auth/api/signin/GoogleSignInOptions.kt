// Stand-in for Play services' GoogleSignInOptions (no sign-in host here).
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail() = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
