/*
 * Converts the given dp sizes to pixels once, then gives every row the same margin on its top,
 * left and right, plus a separate bottom margin.
 */
package kiwi.wall;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OffersItemDecoration extends RecyclerView.ItemDecoration {
    public final int sidePx;
    public final int bottomPx;


    public OffersItemDecoration(Resources resources, int sideDp, int bottomDp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // The cast truncates, so 10dp at density 2.625 gives 26.25, which is stored as 26.
        this.sidePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sideDp, metrics);
        this.bottomPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp, metrics);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = sidePx;
        outRect.bottom = bottomPx;
        outRect.right = sidePx;
        outRect.left = sidePx;
    }


}
