/*
 * Copies the wall's one generated menu id into a constant of its own package.
 */
package kiwi.wall;

import com.winning.rewards.R;

/** The wall's menu.
 */
public final class MenuRes {
    public static final int kiwi_menu = R.menu.kiwi_menu;
}
