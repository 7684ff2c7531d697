package signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Carries the Google sign-in result from FirebaseAuthActivity back to whoever started it (the
 * login dialog sets the callback before starting the activity); null means sign-in failed.
 */
object SignInCallbackHolder {
    var callback: ((GoogleSignInAccount?) -> Unit)? = null
}
