/*
 * Turns query params into an encoded query string, which HttpClient.execute appends to the
 * request's host and path.
 */
package ad.campaign;

import android.net.Uri;

import ad.campaign.http.QueryParams;

public final class UrlBuilder {
    public final ApiHost host;
    public final String path;
    public QueryParams<?> params;

    public UrlBuilder(ApiHost host, String path) {
        this.host = host;
        this.path = path;
    }

    /**
     * "?name=value&..." with both parts encoded, a null value as empty; "" without params.
     */
    public String buildQuery() {
        StringBuilder query = new StringBuilder();
        if (this.params != null) {
            for (QueryParams<?>.Param param : this.params.items) {
                // The first pair gets '?', the rest '&'; for example (q, "a b") and (n, null) give
                // ?q=a%20b&n=.
                query.append(query.length() == 0 ? '?' : '&').append(Uri.encode(param.name)).append('=')
                        .append(param.value == null ? "" : Uri.encode(String.valueOf(param.value)));
            }
        }
        return query.toString();
    }
}
