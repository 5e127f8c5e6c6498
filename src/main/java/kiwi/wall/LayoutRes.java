/*
 * Copies the wall's two generated layout ids into constants of its own package.
 */
package kiwi.wall;

import com.winning.rewards.R;

/** The wall's layouts.
 */
public final class LayoutRes {
    public static final int kiwi_wall = R.layout.kiwi_wall;
    public static final int kiwi_item_offer = R.layout.kiwi_item_offer;
}
