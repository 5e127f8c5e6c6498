/*
 * Click handler for PrivacyPolicyActivity's two buttons: type 0 accepts the policy and type 1
 * declines it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import k.a.a.util.PreferenceStore;

import net.mirinix.android.screens.PrivacyPolicyActivity;

public final class PrivacyClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  @Override public final void onClick(View view) {
    switch(type) {
      case 0: {
      // Stores the acceptance flag with apply(), which updates memory at once and writes to disk
      // in the background, then reports RESULT_OK to the caller and closes the activity.
      PreferenceStore.preferences.edit().putBoolean("privacy.policy.accepting", true).apply();
      ((PrivacyPolicyActivity)this.target).setResult(Activity.RESULT_OK);
      ((PrivacyPolicyActivity)this.target).finish();
      return;
    }
      case 1: {
      // Declining is left to the activity's own decline().
      PrivacyPolicyActivity.decline(((PrivacyPolicyActivity)this.target));
      return;
    } default: {
      // Other types throw a NullPointerException.
      throw null;
    }
    }
  }

  public PrivacyClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }
}
