/*
 * Click handler for BalanceActivity that fades the bgInfo view in or out. type chooses the
 * direction, and target holds the activity.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.res.ids.ResourceIds;
import app.ui.util.ColorUtilsKt;

import com.winning.rewards.R;

import net.mirinix.android.screens.BalanceActivity;

public final class BalanceFadeListener implements View.OnClickListener {
  /**
   * Every case casts target to BalanceActivity, so any other object fails with a
   * ClassCastException on click.
   */
  public final int type;
  public final Object target;

  @Override public final void onClick(View view) {
    switch(type) {
      case 0: {
      // Type 0 makes bgInfo visible first and then runs the alpha_show animation on it.
      final Animation animFadeIn = AnimationUtils.loadAnimation(((BalanceActivity)this.target), R.anim.alpha_show);
      ColorUtilsKt.visible(((BalanceActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo));
      ((BalanceActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo).startAnimation(animFadeIn);
      return;
    }
      case 1: {
      // Type 1 uses the reverse order: it starts the alpha_hide animation and then sets the view
      // gone.
      final Animation animFadeOut = AnimationUtils.loadAnimation(((BalanceActivity)this.target), R.anim.alpha_hide);
      ((BalanceActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo).startAnimation(animFadeOut);
      ColorUtilsKt.gone(((BalanceActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo));
      return;
    } default: {
      // Any other type throws a NullPointerException.
      throw null;
    }
    }
  }

  public BalanceFadeListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }
}
