/*
 * Click handler for ReferralActivity that shows or hides the bgInfo view with a fade. type selects
 * the direction, and target is the activity.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.res.ids.ResourceIds;
import app.ui.util.ColorUtilsKt;

import com.winning.rewards.R;

import net.mirinix.android.screens.ReferralActivity;

public final class ReferralFadeListener implements View.OnClickListener {
  /**
   * 0 fades in and 1 fades out; target is cast to ReferralActivity each time it is used.
   */
  public final int type;
  public final Object target;

  @Override public final void onClick(View view) {
    switch(type) {
      case 0: {
      // Fading in sets bgInfo visible before the alpha_show animation starts on it.
      final Animation animFadeIn = AnimationUtils.loadAnimation(((ReferralActivity)this.target), R.anim.alpha_show);
      ColorUtilsKt.visible(((ReferralActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo));
      ((ReferralActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo).startAnimation(animFadeIn);
      return;
    }
      case 1: {
      // Fading out starts alpha_hide first and only then sets the view gone.
      final Animation animFadeOut = AnimationUtils.loadAnimation(((ReferralActivity)this.target), R.anim.alpha_hide);
      ((ReferralActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo).startAnimation(animFadeOut);
      ColorUtilsKt.gone(((ReferralActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo));
      return;
    } default: {
      // Any other type throws a NullPointerException.
      throw null;
    }
    }
  }

  public ReferralFadeListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }
}
