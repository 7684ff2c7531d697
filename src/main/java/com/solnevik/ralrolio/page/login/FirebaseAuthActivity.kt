/*
 * Runs a Google sign-in flow in a short-lived screen and reports the outcome to whatever callback
 * is stored in SignInCallbackHolder. onCreate builds the sign-in client from the options and
 * launches its sign-in intent through a result launcher. The launcher's handler then decodes the
 * returned account. Every path (success, failure or cancellation) invokes the callback once and
 * then finishes the activity, so callers must set the callback before starting it.
 */
package com.solnevik.ralrolio.page.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.solnevik.core.BaseActivity
import signin.SignInCallbackHolder

class FirebaseAuthActivity : BaseActivity() {
    private val signInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestId()
            .build()

    /**
     * Resolved on first use in onCreate, after the activity is attached, rather than while the
     * fields are initialised.
     */
    private val signInClientLazy = lazy {
        GoogleSignIn.getClient(this, signInOptions)
    }

    // Hands the signed-in account (or null) back to whoever registered the callback, then closes.
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val intent = result.data
            // Any result code other than RESULT_OK, such as the user backing out, goes straight to
            // the null branch.
            if (resultCode == Activity.RESULT_OK) {
                GoogleSignIn.getSignedInAccountFromIntent(intent).addOnSuccessListener { account ->
                    SignInCallbackHolder.callback?.invoke(account)
                    finish()
                }.addOnFailureListener { err ->
                    SignInCallbackHolder.callback?.invoke(null)
                    finish()
                }
            } else {
                SignInCallbackHolder.callback?.invoke(null)
                finish()
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val googleSignInClient = signInClientLazy.value
        val signInIntent: Intent = googleSignInClient.signInIntent
        // The launcher was registered as a field, before the activity started, which the result
        // API requires before launch can be called.
        signInLauncher.launch(signInIntent)
    }




}
