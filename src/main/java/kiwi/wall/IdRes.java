/*
 * Copies generated R.id values into public constants of the wall's own package, so wall code needs
 * no import of the app's R class.
 */
package kiwi.wall;

import com.winning.rewards.R;

/** The wall's view and menu ids; public.xml pins them to the values of app.res.ids.ResourceIds.
 */
public final class IdRes {
    /**
     * Each field is read from R when the class initializes, so it always equals the generated id
     * of the same name.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int container = R.id.container;
    public static final int kiwi_wall_error_message = R.id.kiwi_wall_error_message;
    public static final int kiwi_item_logo = R.id.kiwi_item_logo;
    public static final int kiwi_item_title = R.id.kiwi_item_title;
    public static final int kiwi_item_description = R.id.kiwi_item_description;
    public static final int kiwi_item_category = R.id.kiwi_item_category;
    public static final int kiwi_item_action = R.id.kiwi_item_action;
    public static final int kiwi_wall_tc = R.id.kiwi_wall_tc;
    public static final int kiwi_wall_privacy = R.id.kiwi_wall_privacy;
    public static final int kiwi_wall_support = R.id.kiwi_wall_support;
}
