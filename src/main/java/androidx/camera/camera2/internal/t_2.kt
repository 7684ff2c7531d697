/*
 * Runs one of five deferred actions on target, chosen by type, with flag as the only Boolean
 * argument: setting camera state, two static toggles, showing the soft keyboard for a View, or
 * refreshing a persisted installation entry. That last path reads the entry under a shared lock
 * plus a ProcessLock, then registers or refreshes it outside the locks. It writes the result back
 * under the same locks, updates the cached id, and ends in g for a usable entry or in f otherwise.
 */
package androidx.camera.camera2.internal

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.AudioStreamImpl
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallation
import locking.ProcessLock
import sdk.Helpers
import timing.TokenTimeUtils
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * flag is the value stored for type 0, is passed through for 1 and 2, prefers the insets
 * controller for 3 and forces a token refresh for 4.
 */
class t_2(
    val type: Int,
    val target: Any?,
    val flag: Boolean
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fci = target as e0_2
                fci.I = flag
                // Stores flag first; v(false) runs only when flag is true and the camera is in
                // PENDING_OPEN, while false just records the value.
                if (fci.I && fci.e === Camera2CameraImpl.InternalState.PENDING_OPEN) {
                    fci.v(false)
                }
            }
            1 -> {
                Camera2CameraControl.a(target as Camera2CameraControl?, flag)
            }
            2 -> {
                AudioStreamImpl.a(target as AudioStream.AudioStreamCallback?, flag)
            }
            3 -> {
                val target = target as View
                // With flag set, a present insets controller shows the IME and returns; otherwise
                // the code falls back to InputMethodManager with SHOW_IMPLICIT, and a missing
                // service makes !! throw.
                if (flag) {
                    val windowInsetsController = ViewCompat.getWindowInsetsController(target)
                    if (windowInsetsController != null) {
                        windowInsetsController.show(WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                val imm = ContextCompat.getSystemService(
                    target.context,
                    InputMethodManager::class.java
                )
                imm!!.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
            4 -> {
                val iid = target as com.google.firebase.installations.a
                val lock = com.google.firebase.installations.a.m
                // The read holds both the shared lock and a ProcessLock; acquire may return null,
                // which leaves only the in-process lock, and a non-null lock is released in
                // finally even if j throws.
                val persistedInstallationEntry = synchronized(lock) {
                    val app = iid.a_3
                    app.checkNotDeleted()
                    val processLock = ProcessLock.acquire(app.applicationContext)
                    try {
                        iid.c.j()
                    } finally {
                        if (processLock != null) {
                            processLock.release()
                        }
                    }
                }

                // Runs outside the locks: REGISTER_ERROR or UNREGISTERED entries go through e and
                // any other through a; a FirebaseInstallationsException calls f and ends the run
                // before anything is written back.
                val updatedEntry = try {
                    val status = persistedInstallationEntry.registrationStatus
                    if (status === PersistedInstallation.RegistrationStatus.REGISTER_ERROR ||
                        status === PersistedInstallation.RegistrationStatus.UNREGISTERED
                    ) {
                        iid.e(persistedInstallationEntry)
                    } else {
                        // 未强制刷新且令牌仍有效时直接返回
                        if (!flag) {
                            if (!TextUtils.isEmpty(persistedInstallationEntry.authToken)) {
                                // Unforced runs stop here while the token outlives now plus
                                // bufferSeconds, e.g. created at 1000 with expiresIn 3600 gives
                                // 4600, which is kept while now plus the buffer is at most 4600.
                                val expiresAt = persistedInstallationEntry.tokenCreationEpochInSecs +
                                        persistedInstallationEntry.expiresInSecs
                                if (expiresAt >= TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) +
                                    TokenTimeUtils.bufferSeconds
                                ) {
                                    return
                                }
                            }
                        }
                        iid.a(persistedInstallationEntry)
                    }
                } catch (e: FirebaseInstallationsException) {
                    iid.f()
                    return
                }

                // Writes back under the same lock pair used for the read.
                synchronized(lock) {
                    val app = iid.a_3
                    app.checkNotDeleted()
                    val processLock = ProcessLock.acquire(app.applicationContext)
                    try {
                        iid.c.h(updatedEntry)
                    } finally {
                        if (processLock != null) {
                            processLock.release()
                        }
                    }
                }

                synchronized(iid) {
                    if (iid.k.size != 0 &&
                        !TextUtils.equals(
                            persistedInstallationEntry.fid,
                            updatedEntry.fid
                        )
                    ) {
                        val iterator = iid.k.iterator()
                        if (iterator.hasNext()) {
                            Helpers.ensureType(iterator.next())
                            throw NullPointerException()
                        }
                    }
                }

                // Only a REGISTERED entry updates the cached id j, under the instance lock.
                if (updatedEntry.registrationStatus === PersistedInstallation.RegistrationStatus.REGISTERED) {
                    val fid = updatedEntry.fid
                    synchronized(iid) {
                        iid.j = fid
                    }
                }

                // REGISTER_ERROR, NOT_GENERATED and ATTEMPT_MIGRATION all reach f below; every
                // other status goes to g and returns.
                val newStatus = updatedEntry.registrationStatus
                if (newStatus === PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG)
                } else {
                    if (newStatus !== PersistedInstallation.RegistrationStatus.NOT_GENERATED &&
                        newStatus !== PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION
                    ) {
                        iid.g(updatedEntry)
                        return
                    }
                    IOException(
                        "Installation ID could not be validated with the Firebase"
                                + " servers (maybe it was deleted). Firebase Installations"
                                + " will need to create a new Installation ID and auth token."
                                + " Please retry your last request."
                    )
                }
                iid.f()
            }
        }
    }
}
