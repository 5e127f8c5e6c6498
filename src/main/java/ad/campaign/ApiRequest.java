/*
 * Carries one call's method, path, host, body, query params and token;
 * RestClient.HttpClient.execute reads them to build and send the call.
 */
package ad.campaign;

import ad.campaign.http.QueryParams;

/**
 * One call to the campaign host: method and path on host, with an optional token, JSON body and
 * query params. The tag names it in the log.
 */
public final class ApiRequest {
    public final String method;
    public final String path;
    public String host;
    public String body;
    public String tag;
    public QueryParams<?> params;
    /**
     * Package-private, so code outside this package can only set it through setToken; execute
     * sends it as X-Token when it is non-null.
     */
    String token;

    public ApiRequest(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
