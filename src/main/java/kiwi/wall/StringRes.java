/*
 * Copies the wall's generated string ids into constants; they are resource ids, not text, so a
 * Context must resolve each one before use.
 */
package kiwi.wall;

import com.winning.rewards.R;

/** The wall's strings; kiwi_wall_site is the root of the wall's site (pages, logos and links).
 */
public final class StringRes {
    public static final int kiwi_wall_title = R.string.kiwi_wall_title;
    public static final int kiwi_message_loading = R.string.kiwi_message_loading;
    public static final int kiwi_message_empty = R.string.kiwi_message_empty;
    public static final int kiwi_message_network = R.string.kiwi_message_network;
    public static final int kiwi_wall_site = R.string.kiwi_wall_site;
}
