/*
 * Holds a static helper that reads optional string fields from an org.json JSONObject.
 */
package sdk.base.data.json.util;

import org.json.JSONObject;

public final class JsonUtils {

    /**
     * The string under the key, or the fallback when the key is missing or holds null.
     */
    public static String optString(JSONObject object, String key, String fallback) {
        // isNull is checked first because optString on its own turns an explicit JSON null into
        // the text null.
        return object.isNull(key) ? fallback : object.optString(key, fallback);
    }
}
