package kiwi.wall;

/**
 * Type of the adapter's listener; OffersActivity.OfferActions implements it.
 */
public interface OfferActionListener {
}
