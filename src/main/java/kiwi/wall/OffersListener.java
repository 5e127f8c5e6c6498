package kiwi.wall;

import java.util.List;

/**
 * offersStream is every offer loaded so far for the current credentials, and newOffers is only the
 * page just parsed.
 */
public interface OffersListener {

    /**
     * @param error    {@code 0} for no errors,
     *                 {@code 1} for network errors,
     *                 {@code 2} for no offers available next page
     */
    void onOffersLoaded(List<Offer> offersStream, List<Offer> newOffers, String currency, int error);

}
