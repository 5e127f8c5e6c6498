/*
 * Holds device and user identifiers for requests: a user ID persisted in shared preferences and
 * the advertising ID read from the platform's ad identifier service.
 */
package ad.campaign;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

import app.task.PreferenceStore;

public final class DeviceInfo {
    public String region;
    public String userId;
    public int errorCount;
    public int fetchCount;
    public String token;
    public String advertisingId = "";
    public String locale = "";

    @SuppressWarnings("WeakerAccess")
    public String getUserId() {
        // Resolved once per object: read from the session's preference store, or generated as a
        // random UUID and saved under "userId" when absent or empty. Any failure is printed and
        // leaves userId as far as it got, possibly null.
        if (this.userId == null) {
            try {
                SdkSession sdk = SdkSession.getInstance();
                PreferenceStore pref = sdk.store;
                if (pref == null) {
                    // The store is created on demand and cached on the session so later lookups
                    // reuse it.
                    pref = new PreferenceStore(SdkCore.context, "personaly_store");
                    sdk.store = pref;
                }
                this.userId = pref.preferences.getString("userId", null);
                if (TextUtils.isEmpty(this.userId)) {
                    this.userId = UUID.randomUUID().toString();
                    SdkSession ps = SdkSession.getInstance();
                    PreferenceStore pref2 = ps.store;
                    if (pref2 == null) {
                        pref2 = new PreferenceStore(SdkCore.context, "personaly_store");
                        ps.store = pref2;
                    }
                    SharedPreferences.Editor editor = pref2.preferences.edit();
                    editor.putString("userId", this.userId);
                    // apply writes asynchronously, so the new ID is in memory at once and on disk
                    // later.
                    editor.apply();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return this.userId;
    }

    public final DeviceInfo loadAdvertisingId(Context context) {
        try {
            // Blocking lookup; on failure advertisingId keeps its previous value, initially empty,
            // and the error is logged. Returns this for chaining.
            this.advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext()).getId();
            Log.w("TEST_MODE_ID", "Add TEST_MODE_ID: " + this.advertisingId + " to admin panel in order to use TEST_MODE");
        } catch (Throwable e) {
            AppLog.error("retrieveAdvertising", e);
        }
        return this;
    }
}
