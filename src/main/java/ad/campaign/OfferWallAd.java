/*
 * Builds the offer wall page URL for an app ID and keeps one instance per app ID. The URL carries
 * the app ID, the persisted user ID, the advertising ID and the device's country code as query
 * parameters.
 */
package ad.campaign;

import android.content.Context;
import android.text.TextUtils;

import ad.campaign.http.QueryParams;
import app.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OfferWallAd extends BaseWidget<OfferWallAd, Object> {
    public static final Map<String, OfferWallAd> INSTANCES = new ConcurrentHashMap();

    @Override
    public boolean isAvailable() {
        // Needs only an initialized SDK and a non-empty app ID; no caching is involved.
        return SdkCore.isInitialized() && !TextUtils.isEmpty(this.appId);
    }

    @Override
    public final String getUrl() {
        UrlBuilder builder = new UrlBuilder(ApiHost.PERSONA, "/androidwidget/");
        QueryParams params = new QueryParams<>();
        // Any throwable while adding parameters is printed and the URL is still built from the
        // parameters added so far.
        try {
            DeviceInfo deviceInfo = SdkCore.deviceInfo;
            params.items.add(params.new Param("appid", this.appId));
            params.items.add(params.new Param("userid", deviceInfo.getUserId()));
            params.items.add(params.new Param("google_aid", deviceInfo.advertisingId));
            Context context = SdkCore.context;
            String country;
            try {
                // Country of the current configuration locale, e.g. "US"; an empty string when it
                // cannot be read.
                country = context.getResources().getConfiguration().locale.getCountry();
            } catch (Exception ex) {
                ex.printStackTrace();
                country = "";
            }
            params.items.add(params.new Param("locale", country));
            Map<String, String> extraParams = null;
            if (Utils.isNotEmpty(extraParams)) {
                for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                    params.items.add(params.new Param(entry.getKey(), entry.getValue()));
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        builder.params = params;
        // The result is the host's base URL, then the path "/androidwidget/", then the query built
        // from params.
        String url = builder.host.baseUrl + builder.path + builder.buildQuery();
        AppLog.debug("OfferWallAd", url);
        return url;
    }

    /**
     * Same double-checked registry as the ad classes' forPlacement, keyed by app ID with null
     * mapped to the empty key.
     */
    public static OfferWallAd forAppId(String id) {
        OfferWallAd instance = null;
        if (id == null) {
            id = "";
        }
        if (INSTANCES.containsKey(id)) {
            instance = INSTANCES.get(id);
        }
        if (instance == null) {
            synchronized (OfferWallAd.class) {
                if (INSTANCES.containsKey(id)) {
                    instance = INSTANCES.get(id);
                }
                if (instance == null) {
                    instance = new OfferWallAd();
                    instance.appId = id;
                    INSTANCES.put(id, instance);
                }
            }
        }
        return instance;
    }
}
