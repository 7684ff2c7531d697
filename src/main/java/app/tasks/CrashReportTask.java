/*
 * Reports a stored crash when the SDK calls process. Both kinds first check shouldTrackCrash and
 * do nothing when it is false. Otherwise they build a JSON object holding the reason under
 * "#app_crashed_reason", unless that key is in the disable list. Kind 0 sends the object with
 * trackAppCrashAndEndEvent, and every other kind sends it through autoTrack as "ta_app_crash". The
 * crash file is deleted only after the send call returns.
 */
package app.tasks;

import cn.thinkingdata.analytics.TDPresetProperties;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.r_2;
import cn.thinkingdata.analytics.utils.d_2;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportTask implements r_2 {
    public final int kind;
    public final File crashFile;
    public final String reason;

    public CrashReportTask(String str, File file, int i) {
        this.kind = i;
        this.reason = str;
        this.crashFile = file;
    }

    @Override // cn.thinkingdata.analytics.r_2
    public final void process(ThinkingAnalyticsSDK sdk) {
        switch (this.kind) {
            case 0:
                if (sdk.shouldTrackCrash()) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        try {
                            // The size limit is counted in UTF-8 bytes, not characters. A
                            // 20000-byte reason goes through d_2.b and is decoded back as UTF-8,
                            // while a 16384-byte reason is stored unchanged. Likewise, 6000
                            // three-byte characters make 18000 bytes and take the d_2.b path.
                            if (this.reason.getBytes("UTF-8").length > 16384) {
                                if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                                    jSONObject.put("#app_crashed_reason", new String(d_2.b(this.reason), "UTF-8"));
                                }
                            } else if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                                jSONObject.put("#app_crashed_reason", this.reason);
                            }
                        } catch (UnsupportedEncodingException unused) {
                            // In this fallback, a reason longer than 8192 characters is cut to its
                            // first 8192.
                            if (this.reason.length() > 8192 && !TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                                jSONObject.put("#app_crashed_reason", this.reason.substring(0, 8192));
                            }
                        }
                        sdk.trackAppCrashAndEndEvent(jSONObject);
                        // A JSONException returns before this line, so the file stays on disk for
                        // a later attempt.
                        this.crashFile.delete();
                        return;
                    } catch (JSONException unused2) {
                        return;
                    }
                } else {
                    return;
                }
            // Reason handling here matches case 0 step for step; only the send call differs.
            default:
                if (sdk.shouldTrackCrash()) {
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        try {
                            if (this.reason.getBytes("UTF-8").length > 16384) {
                                if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                                    jSONObject2.put("#app_crashed_reason", new String(d_2.b(this.reason), "UTF-8"));
                                }
                            } else if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                                jSONObject2.put("#app_crashed_reason", this.reason);
                            }
                        } catch (UnsupportedEncodingException unused3) {
                            if (this.reason.length() > 8192 && !TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                                jSONObject2.put("#app_crashed_reason", this.reason.substring(0, 8192));
                            }
                        }
                        sdk.autoTrack("ta_app_crash", jSONObject2);
                        this.crashFile.delete();
                        return;
                    } catch (JSONException unused4) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
