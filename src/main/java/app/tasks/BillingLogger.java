/*
 * Behaviour depends on which constructor built the instance. target holds a different object per
 * mode: the application context, the object returned for "PLAY_BILLING_LIBRARY", a main-looper
 * Handler, an s6.a, or a BroadcastReceiver. initFailed is reused as a setup-failure flag, a
 * recycling guard, or a forwarding switch. Each method casts target to the type its mode expects,
 * so calls must match the constructor used. Static helpers read a file into text, unregister a
 * receiver, and parse a verify-assertion request from an Intent.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b2.k_2;

import com.bumptech.glide.load.engine.g0_2;
import com.bumptech.glide.load.engine.j0_2;
import com.google.android.datatransport.Priority;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.internal.firebase_auth_api.zzaic;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.firebase.auth.zze;

import i3.s_2;
import i3.u_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Level;

public final class BillingLogger implements s6.a {
    public static BillingLogger defaultInstance;
    public static BillingLogger receiverInstance;
    public boolean initFailed;
    public Object target;

    public BillingLogger() {
    }

    /**
     * Appends "\n" after every line, so non-empty output always ends with a newline. On
     * IOException the stack trace is printed and the text read so far is returned, never null; a
     * missing file gives "".
     */
    public static String readFile(File file) {
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine).append("\n");
            }
            bufferedReader.close();
            return stringBuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * receiverInstance must be set before calling. Dropping target afterwards makes a second call
     * skip the unregister.
     */
    public static void stopReceiver(Context context) {
        receiverInstance.initFailed = false;
        if (receiverInstance.target != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver((BroadcastReceiver) receiverInstance.target);
        }
        receiverInstance.target = null;
    }

    /**
     * While recycle() runs, the flag is true, so any call on this instance made in that span is
     * posted to the Handler as message 1 instead of recycling inline. Only the same thread can
     * make such a call, because the synchronized lock is reentrant.
     */
    public final synchronized void recycleOrDispatch(g0_2 g0_2Var, boolean z) {
        if (this.initFailed || z) {
            ((Handler) this.target).obtainMessage(1, g0_2Var).sendToTarget();
        } else {
            this.initFailed = true;
            g0_2Var.recycle();
            this.initFailed = false;
        }
    }

    /**
     * Any Throwable from the send is caught and logged as "logging failed." If the constructor set
     * initFailed, the send is skipped.
     */
    public final void logBillingEvent(zzhe event) {
        String str;
        if (!this.initFailed) {
            try {
                ((s_2) ((f3.d_2) this.target)).a(new f3.a(event, Priority.DEFAULT), new k_2(8));
                return;
            } catch (Throwable th) {
                str = "logging failed.";
            }
        } else {
            str = "Skipping logging since initialization failed.";
        }
        zzb.zzk("BillingLogger", str);
    }

    @Override // s6.a
    public final void d(String message, Level level) {
        if (this.initFailed) {
            ((s6.a) this.target).d(message, level);
        }
    }

    @Override // s6.a
    public final void f(Level level, String message, Exception exception) {
        if (this.initFailed) {
            ((s6.a) this.target).f(level, message, exception);
        }
    }

    // i == 1 sets up the Play Billing transport; any other value keeps the application context
    public BillingLogger(Context context, int i) {
        if (i != 1) {
            this.target = context.getApplicationContext();
            return;
        }
        try {
            // u_2.b(context) runs before u_2.a() is used. If setup throws, target stays null and
            // logBillingEvent will skip.
            u_2.b(context);
            this.target = u_2.a().c(g3.a.e).a("PLAY_BILLING_LIBRARY", new f3.b("proto"), new w5.e_2(8));
        } catch (Throwable th) {
            this.initFailed = true;
        }
    }

    public static final zze parseVerifyRequest(Intent intent) {
        // A null intent fails here. The flag passed to zze(true) is set before the value is
        // wrapped.
        Preconditions.checkNotNull(intent);
        zzaic zzaicVar = SafeParcelableSerializer.deserializeFromIntentExtra(intent, "com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST", zzaic.CREATOR);
        zzaicVar.zze(true);
        return zze.zzb(zzaicVar);
    }

    /**
     * Only values other than 3 and 5 create the main-looper Handler that recycleOrDispatch posts
     * to. For 3 and 5, target stays null.
     */
    public BillingLogger(int i) {
        if (i != 3) {
            if (i != 5) {
                this.target = new Handler(Looper.getMainLooper(), new j0_2(0));
            }
        } else {
            this.initFailed = false;
        }
    }
}
