/*
 * Shows offers in a RecyclerView. The activity appends to the public offers list and sets currency
 * inside runOnUiThread before it notifies the adapter. onBindViewHolder fills each row from that
 * list, and rows bound near the end ask the shared OfferClient for the next page. A tap on a row's
 * action button reaches clickListener, which marks the offer clicked and opens its link through
 * the activity held by the OfferActions listener. The list, currency and clicked flags are read
 * during binding, so changes to them must be followed by a notify call.
 */
package kiwi.wall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.ui.util.ColorUtilsKt;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * Adapter for RecyclerView that hold the list of offers
 */
public class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //offers array reference
    public final List<Offer> offers = new LinkedList<Offer>();
    /**
     * This is a template containing {$AMOUNT}. onBindViewHolder calls replace on it, so it must be
     * set before the first row binds.
     */
    public String currency = null;

    public final OfferActionListener listener;
    public final OfferViewHolder.ItemClickListener clickListener = new OfferViewHolder.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Offer offer = offers.get(position);
            offer.clicked = true;

            if (listener != null) {
                // The cast requires the listener to be an OffersActivity.OfferActions. openPage
                // then appends offer.link to the site string, fills {$API_KEY} and {$USER_ID}, and
                // starts a view intent.
                OffersActivity.openPage(((OffersActivity.OfferActions) listener).activity, offer.link);
            }
        }
    };


    public OffersAdapter(OfferActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final OfferViewHolder holder = (OfferViewHolder) viewHolder;
        final Offer offer = offers.get(position);


        // The logo URL is the site string followed by /img/offers/ and offer.logo, so a logo of
        // "a.png" gives site + "/img/offers/a.png".
        Picasso.with(holder.logoView.getContext()).load((ColorUtilsKt.getAppString(StringRes.kiwi_wall_site) + "/img/offers/{$LOGO}").replace("{$LOGO}", offer.logo)).placeholder(DrawableRes.kiwi_placegolder).into(holder.logoView);

        // bindText hides any view whose text is null or blank, so a missing name, instructions or
        // category removes that view instead of leaving empty space.
        holder.bindText(holder.titleView, offer.name);
        holder.bindText(holder.descriptionView, offer.instructions);
        holder.bindText(holder.categoryView, offer.category);
        holder.bindText(holder.titleView, offer.name);
        // With the client's currency "{$AMOUNT} pts" and an amount of "5.0", the button reads "5.0
        // pts".
        holder.bindText(holder.actionButton, currency.replace("{$AMOUNT}", offer.amount));

        // Both branches set the background because rows are recycled, and setting only one would
        // let a reused view keep the previous offer's look.
        if (offer.clicked) {
            holder.actionButton.setBackgroundResource(DrawableRes.kiwi_action_button_clicked);
        } else {
            holder.actionButton.setBackgroundResource(DrawableRes.kiwi_action_button_default);
        }

        //the view will be close to the end (3 items before the end), so trigger the loading mechanism to
        //the next page
        if (getItemCount() - 3 <= position) {
            // With 20 offers, binding positions 17 to 19 asks for the next page. fetchPage returns
            // at once while a request is in flight, so repeated binds near the end send one
            // request. A null nextPageUrl means there is no further page.
            if (listener != null) {
                OfferClient client = OfferClient.getInstance();

                if (client.nextPageUrl != null) {
                    client.fetchPage(client.nextPageUrl);
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.kiwi_item_offer, parent, false);

        return new OfferViewHolder(view, clickListener);
    }

    /**
     * Looks up a row's views once and forwards action button taps. The click listener is held
     * weakly, and the adapter's clickListener field keeps it reachable while the adapter lives.
     */
    public static class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView logoView;
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView categoryView;
        public final TextView actionButton;
        public final WeakReference<ItemClickListener> clickListener;

        public OfferViewHolder(View view, ItemClickListener clickListener) {
            super(view);

            this.logoView = view.findViewById(IdRes.kiwi_item_logo);
            this.titleView = view.findViewById(IdRes.kiwi_item_title);
            this.descriptionView = view.findViewById(IdRes.kiwi_item_description);
            this.categoryView = view.findViewById(IdRes.kiwi_item_category);
            this.actionButton = view.findViewById(IdRes.kiwi_item_action);
            this.actionButton.setOnClickListener(this);

            this.clickListener = new WeakReference<ItemClickListener>(clickListener);
        }


        public void bindText(TextView view, String text) {
            if (text == null || text.trim().length() == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onClick(View v) {
            // The background changes as soon as the button is tapped, before the offer's clicked
            // flag is set, so the row looks clicked even when no listener handles the tap.
            actionButton.setBackgroundResource(DrawableRes.kiwi_action_button_clicked);

            // A row that has left the list has no position, and the tap opens nothing.
            if (clickListener.get() != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.get().onItemClick(getAdapterPosition());
            }
        }


        public interface ItemClickListener {
            void onItemClick(int position);
        }

    }
}
