package kiwi.wall;

import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.util.ColorUtilsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sdk.base.data.json.util.JsonUtils;

/**
 * Process-wide singleton that keeps the credentials, the accumulated offers and the paging
 * position across activity instances.
 */
public class OfferClient {


    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    public static OfferClient instance = null;

    // cached values
    public WeakReference<OffersListener> listener;
    public List<Offer> offers;
    public String currency;
    /**
     * Blocks a second request while one is in flight. It is set in fetchPage and cleared on
     * failure, on a JSON build error, on an unreadable body, and after onResponse has called the
     * listener.
     */
    public boolean loading;
    /**
     * setCredentials rewinds this to the first page, and each parsed page overwrites it. The
     * adapter stops requesting pages once it is null.
     */
    public String nextPageUrl;

    // required values
    public String apiKey = null;
    public String userId = null;

    public OkHttpClient httpClient;

    public OfferClient() {
        this.httpClient = new OkHttpClient.Builder().build();
    }

    public Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The flag is cleared before the listener runs, so the listener can retry straight
            // away from this path.
            loading = false;

            Log.e("Offers Client", "onFailure: failure while fetching offers - ", e);

            if (listener != null) {
                OffersListener offersListener = listener.get();

                if (offersListener != null) {
                    //network error
                    offersListener.onOffersLoaded(offers, null, currency, 1);
                }
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            List<Offer> newOffers;
            try {
                newOffers = processResponse(response);
            } catch (IOException e) {
                // A body that can't be read ends the request, so later fetches still go out.
                loading = false;
                throw e;
            }

            if (newOffers != null) {
                Log.i("Offers Client", "onResponse: number of offers received - " + newOffers.size());
            } else {
                Log.i("Offers Client", "onResponse: no offers");
            }

            if (listener != null) {
                OffersListener offersListener = listener.get();
                if (offersListener != null) {

                    //error type
                    // 0 for no errors,
                    // 1 for network errors
                    // 2 for no offers available next page
                    int errorType = newOffers != null && newOffers.size() > 0 ? 0 : (200 == response.code() ? 2 : 1);

                    offersListener.onOffersLoaded(offers,
                            newOffers,
                            currency,
                            errorType);
                }
            }

            // The flag is cleared only after the listener returns, so a fetchPage call made from
            // inside the listener is ignored.
            loading = false;
            response.close();
        }
    };


    /**
     * Lazily created once; the null check is repeated inside the lock so two threads that both
     * pass the first check still create only one client.
     */
    public static OfferClient getInstance() {
        if (instance == null) {
            synchronized (CacheLock.class) {
                if (instance == null) {
                    instance = new OfferClient();
                }
            }
        }

        return instance;
    }


    /**
     * Set the required information to load offers
     */
    public OfferClient setCredentials(String apiKey, String userId) {
        this.apiKey = apiKey;
        this.userId = userId;

        // Dropping the cached offers and rewinding to the first page keeps offers loaded for
        // earlier credentials out of the new stream.
        this.currency = null;
        this.offers = null;
        this.loading = false;
        this.nextPageUrl = ColorUtilsKt.getAppString(StringRes.kiwi_wall_site) + "/ajax-get-wall";

        // The api key is masked in the log; the user id is logged as is.
        Log.i("Offers Client", String.format("setting values: api key - %s, user id - %s", apiKey == null ? null : "***", userId));

        return this;
    }

    /**
     * Set an offer listener. There can be just ONE listener. Setting the listener pull the offers
     */
    public void setListener(OffersListener listener) {
        // Passing null is accepted: the reference then yields null, so nothing is fetched or
        // delivered until a real listener is set.
        this.listener = new WeakReference<OffersListener>(listener);

        if (this.listener != null && this.listener.get() != null) {
            if (offers == null || offers.size() == 0 && nextPageUrl != null) {
                if (!loading) {
                    fetchPage(nextPageUrl);
                }
            } else {
                // With offers already cached, or none and no next page, no request is made. The
                // whole cached list is replayed as both the stream and the new offers, so a fresh
                // adapter gets everything loaded so far.
                OffersListener offersListener = this.listener.get();

                //error type
                // 0 for no errors,
                // 1 for network errors
                // 2 for no offers available next page
                int errorType = offers == null ? 1 : (offers.size() == 0 ? 2 : 0);

                offersListener.onOffersLoaded(offers,
                        offers,
                        currency,
                        errorType);
            }
        }
    }

    /**
     * Posts the credentials as a JSON body to pageUrl and returns at once. It does nothing while a
     * request is in flight; results arrive through callback.
     */
    public final void fetchPage(String pageUrl) {
        if (loading) {
            return;
        }

        loading = true;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hash", apiKey);
            jsonObject.put("sub_id", userId);
            jsonObject.put("platform", 1);
            jsonObject.put("version", "1.0.7");

            RequestBody body = RequestBody.create(jsonMediaType, jsonObject.toString());

            Request request = new Request.Builder()
                    .url(pageUrl)
                    .method("POST", body)
                    .build();

            httpClient.newCall(request).enqueue(callback);
        } catch (JSONException e) {
            // Reset so that a failed body build does not block every later fetch.
            loading = false;

            e.printStackTrace();
        }
    }

    /**
     * Returns null unless response.code() is 200 and a data array is reached, and an empty list for an
     * empty array. If parsing fails part way, the offers added so far are kept in both lists and
     * returned.
     */
    private List<Offer> processResponse(Response response) throws IOException {
        List<Offer> newOffers = null;

        if (200 == response.code()) {
            //only handle if response is success
            if (offers == null) {
                offers = new LinkedList<Offer>();
            }

            //parse response
            ResponseBody body = response.body();
            String content = body.string();
            body.close();

            try {
                JSONObject responseJson = new JSONObject(content);

                String _currency = JsonUtils.optString(responseJson, "currency", null);
                if (_currency != null) {
                    // Kept as a template with {$AMOUNT} still in it, which the adapter fills per
                    // offer. Example: currency X gives "{$AMOUNT} X".
                    this.currency = "{$AMOUNT} {$COIN}".replace("{$COIN}", _currency);
                }

                JSONObject jsonPage = responseJson.getJSONObject("offers");

                if (jsonPage != null) {
                    // This is overwritten on every page that parses, so a null value ends paging.
                    nextPageUrl = JsonUtils.optString(jsonPage, "next_page_url", null);

                    JSONArray data = jsonPage.getJSONArray("data");
                    if (data != null) {
                        newOffers = new LinkedList<Offer>();

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject offerJson = data.getJSONObject(i);
                            Offer offer = new Offer(offerJson);

                            newOffers.add(offer);
                            // Added to both lists: newOffers holds this page, and offers holds the
                            // running total handed to listeners as offersStream.
                            offers.add(offer);
                        }
                    }
                }

            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        return newOffers;
    }

}
