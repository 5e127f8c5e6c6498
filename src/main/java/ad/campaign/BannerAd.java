/*
 * Keeps one banner ad object per placement ID in a shared map and otherwise relies on the base ad
 * class, whose message and action handlers it passes through unchanged.
 */
package ad.campaign;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BannerAd extends BaseAd<BannerAd, Object> {
    public static final Map<String, BannerAd> INSTANCES = new ConcurrentHashMap();

    /**
     * Returns the registered instance for the ID, creating and registering it under the class lock
     * on first use; a null ID is stored under the empty key, so forPlacement(null) and
     * forPlacement("") return the same object.
     */
    public static BannerAd forPlacement(String placementId) {
        BannerAd instance = null;
        if (placementId == null) {
            placementId = "";
        }
        if (INSTANCES.containsKey(placementId)) {
            instance = INSTANCES.get(placementId);
        }
        if (instance == null) {
            synchronized (BannerAd.class) {
                if (INSTANCES.containsKey(placementId)) {
                    instance = INSTANCES.get(placementId);
                }
                if (instance == null) {
                    instance = new BannerAd();
                    instance.placementId = placementId;
                    INSTANCES.put(placementId, instance);
                }
            }
        }
        return instance;
    }

    // Banner ads are never reported as available
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void handleMessage(String placementId) {
        super.handleMessage(placementId);
    }

    @Override
    @SuppressWarnings("unused")
    public void handleAction(String placementId) {
        super.handleAction(placementId);
    }
}
