// Stand-in for Google sign-in's GoogleSignIn (play-services-auth, not available here): no Google account can be
// reached, so the sign-in intent carries a stand-in account and the returned intent is read back as that account.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val EXTRA_ID = "stand_in_account_id"
    const val EXTRA_NAME = "stand_in_account_name"
    const val EXTRA_EMAIL = "stand_in_account_email"
    const val EXTRA_PHOTO = "stand_in_account_photo"

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    /** The account the sign-in screen handed back in [data]; fails as cancelled without one. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID)
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
        val email = data.getStringExtra(EXTRA_EMAIL)
        return Tasks.forResult(
            GoogleSignInAccount(
                3, id, null, email, data.getStringExtra(EXTRA_NAME),
                data.getStringExtra(EXTRA_PHOTO)?.let { Uri.parse(it) }, null, 0L, email ?: id, emptyList<Scope>(), null, null
            )
        )
    }
}
