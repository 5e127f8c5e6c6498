/*
 * Parses the /init answer into a token and a test flag, and builds the /init body from the client
 * info.
 */
package ad.campaign;

import app.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to /init: the session token and whether the host runs this app in test mode.
 */
public final class ApiResponse {
    public String token;
    public boolean testMode;

    public static ApiResponse parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        ApiResponse response = new ApiResponse();
        // getString throws JSONException when token is missing, so a reply without one fails the
        // whole parse.
        response.token = object.getString("token");
        // optBoolean gives false when testMode is absent or is not a boolean.
        response.testMode = object.optBoolean("testMode");
        return response;
    }

    /**
     * The /init body: the client info of Utils.getClientInfo.
     */
    public static String createInitPayload() throws JSONException {
        return Utils.getClientInfo();
    }

    @Override
    public String toString() {
        return "token=" + this.token + " testMode=" + this.testMode;
    }
}
