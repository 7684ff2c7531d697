/*
 * Packages an app-start tracking call so it can run later as a Runnable. The constructor captures
 * the owner, caller properties, listener, ids and async flag. run() fetches the SDK's auto-track
 * start properties, passes them with the caller properties through h_2.p, and hands the resulting
 * TRACK object to the SDK's internal track call.
 */
package app.tasks;

import cn.thinkingdata.analytics.utils.c_2;
import cn.thinkingdata.analytics.utils.h_2;
import cn.thinkingdata.analytics.utils.j_2;
import cn.thinkingdata.core.utils.TDLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartTask implements Runnable {
    public final c_2 listener;
    public final String accountId;
    public final boolean isAsync;
    public final LifecycleCallbacks owner;
    public final JSONObject properties;
    public final String distinctId;

    public AppStartTask(LifecycleCallbacks owner, JSONObject properties, c_2 listener, String distinctId, String accountId, boolean isAsync) {
        this.owner = owner;
        this.properties = properties;
        this.listener = listener;
        this.distinctId = distinctId;
        this.accountId = accountId;
        this.isAsync = isAsync;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LifecycleCallbacks owner = this.owner;
        JSONObject properties = owner.sdk.getAutoTrackStartProperties();
        // A JSONException from h_2.p is only logged; the object is still built and tracked with
        // whatever the start properties hold at that point.
        try {
            h_2.p(this.properties, properties, owner.sdk.mConfig.getDefaultTimeZone());
        } catch (JSONException e) {
            TDLog.i("ThinkingAnalytics.ThinkingDataActivityLifecycleCallbacks", e);
        }
        cn.thinkingdata.analytics.e.a event = new cn.thinkingdata.analytics.e.a(owner.sdk, j_2.TRACK, properties, this.listener, this.distinctId, this.accountId, this.isAsync);
        // The name is assigned before trackInternal, so the SDK receives the object already
        // labelled "ta_app_start".
        event.a = "ta_app_start";
        owner.sdk.trackInternal(event);
    }
}
