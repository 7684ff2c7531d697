/*
 * Acts as the binding callback for an in-app billing service. On connect it turns the raw binder
 * into the service interface by reflectively calling the Stub's asInterface. It then publishes the
 * result, or null, through BillingBridge.service for other code to use.
 */
package app.billing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import crash.CrashReporter
import sdk.ContextProvider

class BillingServiceConnection : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = ContextProvider.context()
        var billingService: Any? = null
        // The reflective call is skipped when CrashReporter marks BillingReflection as crashing.
        // Any Throwable it throws is handed to CrashReporter rather than escaping the callback.
        if (!CrashReporter.isCrashing(BillingReflection::class.java)) {
            try {
                billingService = BillingReflection.instance.callReflective(
                    context,
                    "com.android.vending.billing.IInAppBillingService${"$"}Stub",
                    "asInterface",
                    null,
                    service
                )
            } catch (e: Throwable) {
                CrashReporter.handleThrowable(BillingReflection::class.java, e)
            }
        }
        // Assigned even when null, so a skipped or failed lookup replaces any earlier service;
        // disconnection leaves the value untouched.
        BillingBridge.service = billingService
    }

    override fun onServiceDisconnected(name: ComponentName) {
        //DO Nothing
    }

}
