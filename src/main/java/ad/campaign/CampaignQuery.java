/*
 * Holds the inputs of a /campaigns request and turns them into query params, which UrlBuilder
 * later encodes in the order they were added.
 */
package ad.campaign;

import android.text.TextUtils;

import ad.campaign.http.QueryParams;

import java.util.List;

/**
 * The query of a /campaigns request: who asks, for which placement, how many, and the campaign ids
 * this placement already has cached.
 */
public final class CampaignQuery {
    public final String clientInfo;
    public final String placementId;
    public final int count;
    public final List<String> cachedIds;

    public CampaignQuery(String clientInfo, String placementId, int count, List<String> cachedIds) {
        this.clientInfo = clientInfo;
        this.placementId = placementId;
        this.count = count;
        this.cachedIds = cachedIds;
    }

    /**
     * Every value becomes a string; for example count 3 and cachedIds [a, b] give count=3 and
     * cached=a,b, and an empty list gives an empty cached value.
     */
    public QueryParams<String> toParams() {
        QueryParams<String> params = new QueryParams<>();
        params.items.add(params.new Param("client", this.clientInfo));
        params.items.add(params.new Param("placement", this.placementId));
        params.items.add(params.new Param("count", String.valueOf(this.count)));
        params.items.add(params.new Param("cached", TextUtils.join(",", this.cachedIds)));
        return params;
    }
}
