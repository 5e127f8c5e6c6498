package kiwi.wall;

/**
 * OfferClient.getInstance synchronizes on this class object as its lock; the class has no members.
 */
public class CacheLock {
    //used for double checks locks in synchronized code
}
