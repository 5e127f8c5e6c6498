/*
 * Click handler for ProfileFragment, where type selects one of eight actions, all started from the
 * fragment or its MainActivity. Type 0 edits the profile or reloads it. Types 1 to 3 open the
 * balance, referral and privacy screens with Anko. Type 4 shares the app, and types 5 to 7 open
 * the store listing or a web page.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.fragments.profile.ProfileFragment;
import app.ui.contract.ProfilePresenter;

import kotlin.Pair;

import net.mirinix.android.screens.BalanceActivity;
import net.mirinix.android.screens.PrivacyPolicyActivity;
import net.mirinix.android.screens.ProfileAdditionalActivity;
import net.mirinix.android.screens.ReferralActivity;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ProfileClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  @Override public final void onClick(View view) {
    switch(type) {
      case 0: {
      // Without a loaded profileItem there is nothing to edit, so the presenter is asked to load
      // the profile instead of the edit screen being opened.
      if (((ProfileFragment)this.target).profileItem != null) {
      // The profile goes in as an extra, and starting from the fragment returns the result to the
      // fragment under REQUEST_PROFILE_EDIT.
      Intent intent = new Intent(ProfileFragment.getMainActivity(((ProfileFragment)this.target)), ProfileAdditionalActivity.class);
      intent.putExtra("extra_profile_data_set", ((ProfileFragment)this.target).profileItem);
      ((ProfileFragment)this.target).startActivityForResult(intent, ProfileFragment.REQUEST_PROFILE_EDIT);
    }
      else {
      ((ProfilePresenter)((ProfileFragment)this.target).getPresenter()).loadProfile();
    }
      return;
    }
      case 1: {
      // The balance extra is read from the hosting MainActivity's profileBalance, the same value
      // the main menu passes.
      AnkoInternals.internalStartActivity(ProfileFragment.getMainActivity(((ProfileFragment)this.target)), BalanceActivity.class, new Pair[]{new Pair<>("extra_profile_balance", ProfileFragment.getMainActivity(((ProfileFragment)this.target)).profileBalance)});
      return;
    }
      case 2: {
      // Types 2 and 3 open their screens with no extras.
      AnkoInternals.internalStartActivity(ProfileFragment.getMainActivity(((ProfileFragment)this.target)), ReferralActivity.class, new Pair[]{});
      return;
    }
      case 3: {
      AnkoInternals.internalStartActivity(ProfileFragment.getMainActivity(((ProfileFragment)this.target)), PrivacyPolicyActivity.class, new Pair[]{});
      return;
    }
      case 4: {
      // Plain-text share like the main menu's, with its own subject and message.
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Earn App - Make Money & Free Gift Cards");
      intent.putExtra(Intent.EXTRA_TEXT, "Download Sample Earn App if you\'re looking to Make Money or Get Free Gift Cards with your Android device. \n\nhttps://play.google.com/store/apps/details?id=com.example.app");
      ((ProfileFragment)this.target).startActivity(Intent.createChooser(intent, "Share via"));
      return;
    }
      case 5: {
      // Types 5 to 7 hand a fixed address to ACTION_VIEW: the store listing through the market
      // scheme, then two web pages.
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("market://details?id=com.example.app"));
      ((ProfileFragment)this.target).startActivity(intent);
      return;
    }
      case 6: {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("https://www.facebook.com/sampleapp"));
      ((ProfileFragment)this.target).startActivity(intent);
      return;
    }
      case 7: {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("https://twitter.com/sampleapp"));
      ((ProfileFragment)this.target).startActivity(intent);
      return;
    } default: {
      // Any other type throws a NullPointerException.
      throw null;
    }
    }
  }

  public ProfileClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }
}
