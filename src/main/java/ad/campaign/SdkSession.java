/*
 * Holds process-wide session state behind a lazily created singleton: the REST client, the
 * preference store, and the token and test-mode flag from the init call.
 */
package ad.campaign;

import app.task.PreferenceStore;

public final class SdkSession {
    public static volatile SdkSession instance;
    public PreferenceStore store;
    public ApiResponse response;
    public String token;
    public boolean testMode;
    public final RestClient client = new RestClient();

    /**
     * Double-checked creation on the volatile field, so concurrent first callers share one
     * instance.
     */
    public static SdkSession getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SdkSession.class) {
            if (instance != null) {
                return instance;
            }
            instance = new SdkSession();
            return instance;
        }
    }

    /**
     * Sends the init POST synchronously without a token and copies the returned token into both
     * the client and the session. On failure response becomes null while the earlier token and
     * testMode stay.
     */
    public void init() {
        RestClient client = this.client;
        ApiResponse resp = null;
        try {
            ApiRequest request = new ApiRequest("POST", "/init");
            request.host = client.host.baseUrl;
            request.setToken(null);
            request.body = ApiResponse.createInitPayload();
            request.tag = "INIT";
            resp = ApiResponse.parse(client.getHttpClient().execute(request));
            if (resp != null) {
                client.token = resp.token;
            }
            client.logResponse(resp, request);
        } catch (Throwable e) {
            AppLog.error("RestClient", e);
        }
        this.response = resp;
        if (resp != null) {
            this.token = resp.token;
            this.testMode = resp.testMode;
        }
    }
}
