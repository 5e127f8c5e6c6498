package ad.campaign;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

import app.task.PreferenceStore;

/**
 * Device and user identifiers. userId and advertisingId go into the offer wall URL.
 */
public final class DeviceInfo {
    public String region;
    public String userId;
    public int errorCount;
    public int fetchCount;
    public String token;
    public String advertisingId = "";
    public String locale = "";

    /**
     * Read once from the "personaly_store" preferences and cached in the field, creating the
     * session store if it is missing. When the value is absent, a random UUID is generated and
     * saved with apply(), so the id survives restarts. On failure, returns whatever userId holds,
     * possibly null.
     */
    @SuppressWarnings("WeakerAccess")
    public String getUserId() {
        if (this.userId == null) {
            try {
                SdkSession sdk = SdkSession.getInstance();
                PreferenceStore pref = sdk.store;
                if (pref == null) {
                    pref = new PreferenceStore(SdkCore.context, "personaly_store");
                    sdk.store = pref;
                }
                PreferenceStore tmp = pref;
                this.userId = tmp.preferences.getString("userId", null);
                boolean isValid = !TextUtils.isEmpty(this.userId);
                if (!isValid) {
                    this.userId = UUID.randomUUID().toString();
                    SdkSession ps = SdkSession.getInstance();
                    PreferenceStore pref2 = ps.store;
                    if (pref2 == null) {
                        pref2 = new PreferenceStore(SdkCore.context, "personaly_store");
                        ps.store = pref2;
                    }
                    PreferenceStore tmp2 = pref2;
                    String id = this.userId;
                    SharedPreferences.Editor editor = tmp2.preferences.edit();
                    editor.putString("userId", id);
                    editor.apply();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return this.userId;
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and throws on the main thread, so call this
     * from a worker thread. On failure, advertisingId keeps its previous value, initially empty.
     * Returns this for chaining.
     */
    public final DeviceInfo loadAdvertisingId(Context context) {
        try {
            this.advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext()).getId();
            Log.w("TEST_MODE_ID", "Add TEST_MODE_ID: " + this.advertisingId + " to admin panel in order to use TEST_MODE");
        } catch (Throwable e) {
            AppLog.error("retrieveAdvertising", e);
        }
        return this;
    }
}
