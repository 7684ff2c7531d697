// Stand-in for Google sign-in's GoogleSignInClient (play-services-auth, not available here): its sign-in intent
// carries one stand-in account, which a sign-in screen would hand back as its result.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent

class GoogleSignInClient(activity: Activity, options: GoogleSignInOptions) {

    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .putExtra(GoogleSignIn.EXTRA_ID, "100000000000000000001")
            .putExtra(GoogleSignIn.EXTRA_NAME, "Stand-in User")
            .putExtra(GoogleSignIn.EXTRA_EMAIL, "stand-in.user@example.com")
}
