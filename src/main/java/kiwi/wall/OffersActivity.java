package kiwi.wall;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.util.ColorUtilsKt;

/**
 * An Activity that shows a list of offers
 */
public class OffersActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public OffersAdapter offersAdapter;
    public TextView errorView;
    /** The client holds its listener weakly; this keeps it alive while the activity lives. */
    public OffersListener offersListener;

    /**
     * Credentials must be on the singleton or in the saved state; without them this throws instead
     * of showing an empty wall.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OfferClient client = OfferClient.getInstance();

        boolean clientReady = hasCredentials(client);

        if (!clientReady) {
            //if the credentials are not set, normally it should throw an exception
            // but if for some strange situations the app was killed, or the configuration
            // was destroyed, try to recover from cache
            Log.i("Offers Client", "client still not ready, trying to reload required values from cache");

            // After the process is recreated the static singleton starts empty, so the credentials
            // saved in onSaveInstanceState are put back into it.
            if (savedInstanceState != null) {
                Log.i("Offers Client", "cache exist");

                String apiKey = savedInstanceState.getString("api_key", null);
                String userId = savedInstanceState.getString("user_id", null);

                // setCredentials also clears cached offers and rewinds to the first page, so the
                // wall loads from the start.
                client.setCredentials(apiKey, userId);
                clientReady = hasCredentials(client);
            }
        }

        if (clientReady) {
            setContentView(LayoutRes.kiwi_wall);
            Toolbar toolbar = findViewById(IdRes.toolbar);

            if (toolbar != null) {
                //try to get toolbar and at least customize it
                setSupportActionBar(toolbar);

                ActionBar actionBar = getSupportActionBar();


                if (actionBar != null) {
                    actionBar.setTitle(StringRes.kiwi_wall_title);
                    actionBar.setDisplayUseLogoEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowTitleEnabled(true);
                }

                toolbar.setTitleTextColor(Color.WHITE);

                // Tinting is best effort: any failure, such as a button with no drawable, is
                // swallowed so the screen still opens.
                try {
                    //customize menu icons color
                    for (int i = 0; i < toolbar.getChildCount(); ++i) {
                        View child = toolbar.getChildAt(i);

                        if (child instanceof ImageButton) {
                            ImageButton button = (ImageButton) child;
                            Drawable drawable = button.getDrawable();

                            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                        }
                    }

                    //more options button menu
                    if (toolbar.getOverflowIcon() != null) {
                        toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                } catch (Throwable ex) {
                    //is not cool but will try
                }
            }

            recyclerView = findViewById(IdRes.container);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Gives each item 10 dp on top and on both sides, and 20 dp below.
            recyclerView.addItemDecoration(new OffersItemDecoration(getResources(), 10, 20));
            offersAdapter = new OffersAdapter(new OfferActions(this));
            recyclerView.setAdapter(offersAdapter);

            errorView = findViewById(IdRes.kiwi_wall_error_message);

            //show a message until offers are ready to show
            showErrorMessage(OffersActivity.this, StringRes.kiwi_message_loading);
        } else {
            throw new IllegalStateException(String.format("api key and user id are not initialized (api key: %s, user: %s)", client.apiKey, client.userId));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuRes.kiwi_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (android.R.id.home == itemId) {
            onBackPressed();
            return true;
        }

        if (IdRes.kiwi_wall_tc == itemId) {
            // The placeholders are filled in openPath with the client's current credentials.
            openPage(this, "/wall-terms-and-conditions/{$API_KEY}/{$USER_ID}");
            return true;
        }

        if (IdRes.kiwi_wall_privacy == itemId) {
            openPage(this, "/wall-privacy-policy/{$API_KEY}/{$USER_ID}");
            return true;
        }

        if (IdRes.kiwi_wall_support == itemId) {
            openPage(this, "/wall-support/{$API_KEY}/{$USER_ID}");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wrapping null drops callbacks that arrive after the stop; onStart sets the listener again. A
     * request already in flight is not cancelled; its result still updates the client's cache.
     */
    @Override
    public void onStop() {
        super.onStop();

        //stop receiving offers
        OfferClient.getInstance().setListener(null);
    }

    /**
     * Saved so that onCreate can restore the singleton's credentials after the process is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        OfferClient client = OfferClient.getInstance();
        outState.putString("api_key", client.apiKey);
        outState.putString("user_id", client.userId);

        Log.i("Offers Client", "saving values to saved instance state");
        super.onSaveInstanceState(outState);

    }

    /**
     * The adapter is emptied first because setListener replays every cached offer as new. Without
     * the clear, coming back to the screen would list them twice.
     */
    @Override
    public void onStart() {
        super.onStart();

        //clear the adapter
        offersAdapter.offers.clear();
        offersAdapter.notifyDataSetChanged();

        //the activity make itself as the offers listener, that will force the loading
        //offers when receiving the listener
        OfferClient.getInstance().setListener(offersListener = new OffersListener() {

            @Override
            public void onOffersLoaded(List<Offer> offersStream, List<Offer> newOffers, String currency, int error) {
                // A null stream means no page has had 200 in response.code() since the credentials were
                // set. An empty stream means such a page held no offers.
                if (offersStream == null) {
                    showErrorMessage(OffersActivity.this, StringRes.kiwi_message_network);
                } else {
                    if (offersStream.size() == 0) {
                        showErrorMessage(OffersActivity.this, StringRes.kiwi_message_empty);
                    } else {
                        // A later page that fails arrives with newOffers null, and the offers
                        // already shown stay on screen.
                        if (newOffers != null) {
                            showContent(OffersActivity.this);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    offersAdapter.currency = currency;
                                    // Inserts start at the count before adding. Example: with 20
                                    // items shown and 10 new ones, positions 20 to 29 are
                                    // notified.
                                    int size = offersAdapter.offers.size();
                                    offersAdapter.offers.addAll(newOffers);
                                    offersAdapter.notifyItemRangeInserted(size, newOffers.size());
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    public static void openPage(OffersActivity activity, String path) {
        activity.openPath(path);
    }

    /**
     * The path is appended to the site root, and the credential placeholders are replaced where
     * present. Example: "/wall-support/{$API_KEY}/{$USER_ID}" with key K and user U ends in
     * /wall-support/K/U.
     */
    public final void openPath(String path) {
        String uriValue = (ColorUtilsKt.getAppString(StringRes.kiwi_wall_site) + "{$LINK}").replace("{$LINK}", path);
        uriValue = uriValue.replace("{$API_KEY}", OfferClient.getInstance().apiKey);
        uriValue = uriValue.replace("{$USER_ID}", OfferClient.getInstance().userId);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uriValue));
        startActivity(intent);
    }

    /**
     * Blank strings count as missing, so a key of only spaces fails the check.
     */
    public final boolean hasCredentials(OfferClient client) {
        return client.apiKey != null && client.apiKey.trim().length() > 0 && client.userId != null && client.userId.trim().length() > 0;
    }

    /**
     * Posts to the UI thread, so this can be called from any thread, including the listener
     * callback.
     */
    public static void showErrorMessage(OffersActivity activity, int messageId) {
        activity.runOnUiThread(new ShowErrorTask(activity, messageId));
    }

    public static void showContent(OffersActivity activity) {
        activity.runOnUiThread(new ShowContentTask(activity));
    }

    /**
     * Action listener handed to the adapter; it keeps the activity used to open offer links.
     */
    static class OfferActions implements OfferActionListener {
        final OffersActivity activity;

        OfferActions(OffersActivity activity) {
            this.activity = activity;
        }
    }
}
