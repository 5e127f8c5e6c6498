/*
 * Click handler for WithdrawalActivity that fades its bgInfo view in or out. type chooses which,
 * and target is the activity.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.res.ids.ResourceIds;
import app.ui.util.ColorUtilsKt;

import com.winning.rewards.R;

import net.mirinix.android.screens.WithdrawalActivity;

public final class WithdrawalFadeListener implements View.OnClickListener {
  /**
   * 0 shows and 1 hides; every case casts target to WithdrawalActivity, so another object fails
   * with a ClassCastException.
   */
  public final int type;
  public final Object target;

  @Override public final void onClick(View view) {
    switch(type) {
      case 0: {
      // Type 0 sets bgInfo visible and then plays alpha_show on it.
      final Animation animFadeIn = AnimationUtils.loadAnimation(((WithdrawalActivity)this.target), R.anim.alpha_show);
      ColorUtilsKt.visible(((WithdrawalActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo));
      ((WithdrawalActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo).startAnimation(animFadeIn);
      return;
    }
      case 1: {
      // Type 1 starts alpha_hide on the view and afterwards sets it gone.
      final Animation animFadeOut = AnimationUtils.loadAnimation(((WithdrawalActivity)this.target), R.anim.alpha_hide);
      ((WithdrawalActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo).startAnimation(animFadeOut);
      ColorUtilsKt.gone(((WithdrawalActivity)this.target)._$_findCachedViewById(ResourceIds.bgInfo));
      return;
    } default: {
      // Any other type throws a NullPointerException.
      throw null;
    }
    }
  }

  public WithdrawalFadeListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }
}
