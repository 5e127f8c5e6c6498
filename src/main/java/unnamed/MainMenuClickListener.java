/*
 * Click handler for MainActivity's navigation menu, where type selects one of nine actions and
 * each one first closes the drawer. Type 0 shows a freshly built ProfileFragment in the activity.
 * Types 1 to 8 reset the navigation and then open a screen with Anko, share the app through a
 * chooser, or open a store or web address. All cases run inside one try block, and its catch
 * passes anything that escapes to rethrow(), so checked exceptions leave onClick without being
 * declared or wrapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.core.fragments.profile.ProfileFragment;
import k.a.a.mvp.fragment.BaseFragment;

import kotlin.Pair;

import net.mirinix.android.screens.BalanceActivity;
import net.mirinix.android.screens.MainActivity;
import net.mirinix.android.screens.PrivacyPolicyActivity;
import net.mirinix.android.screens.ReferralActivity;

import org.jetbrains.anko.internals.AnkoInternals;

public final class MainMenuClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  @Override public final void onClick(View view) {
    // Catching Throwable spans every case; runtime exceptions and errors also go through rethrow()
    // and leave exactly as they were.
    try {
    switch(type) {
      case 0: {
      MainActivity.closeDrawer((MainActivity)this.target);
      // new profile fragment with empty arguments
      // Needs a public no-arg constructor. Its checked exceptions reach the catch below unchanged.
      Object fragment = ProfileFragment.class.newInstance();
      ((Fragment)fragment).setArguments(BundleKt.bundleOf());
      // Shows the fragment with the value 3 passed as given; unlike the other cases, this path
      // does not reset navigation.
      MainActivity.showFragment(((MainActivity)this.target), 3, (BaseFragment)fragment);
      return;
    }
      case 1: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      // Passes the activity's current profileBalance under the extra_profile_balance key.
      AnkoInternals.internalStartActivity(((MainActivity)this.target), BalanceActivity.class, new Pair[]{new Pair<>("extra_profile_balance", ((MainActivity)this.target).profileBalance)});
      return;
    }
      case 2: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      AnkoInternals.internalStartActivity(((MainActivity)this.target), ReferralActivity.class, new Pair[]{});
      return;
    }
      case 3: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      // Builds a plain-text share with a fixed subject and message and lets the user pick the app
      // through a chooser titled Share via.
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Earn App - Make Money & Gift Cards");
      intent.putExtra(Intent.EXTRA_TEXT, "Download Sample Earn App - Make Money & Free Gift Cards and start making money and free gift cards using your Android device right now!\n\nhttps://play.google.com/store/apps/details?id=com.example.app");
      ((MainActivity)this.target).startActivity(Intent.createChooser(intent, "Share via"));
      return;
    }
      case 4: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // The market scheme asks the device's store app to open the app's listing.
      intent.setData(Uri.parse("market://details?id=com.example.app"));
      ((MainActivity)this.target).startActivity(intent);
      return;
    }
      case 5: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      AnkoInternals.internalStartActivity(((MainActivity)this.target), PrivacyPolicyActivity.class, new Pair[]{});
      return;
    }
      // Types 6 and 7 hand a fixed web address to ACTION_VIEW, so whichever app handles it opens
      // the page.
      case 6: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("https://www.facebook.com/sampleapp"));
      ((MainActivity)this.target).startActivity(intent);
      return;
    }
      case 7: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("https://twitter.com/sampleapp"));
      ((MainActivity)this.target).startActivity(intent);
      return;
    }
      // Type 8 only closes the drawer and resets navigation.
      case 8: {
      MainActivity.closeDrawer((MainActivity)this.target);
      MainActivity.resetNavigation((MainActivity)this.target);
      return;
    } default: {
      // Unknown types throw a NullPointerException, which the catch rethrows unchanged.
      throw null;
    }
    }
    } catch (Throwable thrown) {
      // rethrow() never returns, so this throw is never reached; it only lets the compiler see
      // that the catch block ends here.
      throw rethrow(thrown);
    }
  }

  public MainMenuClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  // rethrows checked exceptions of newInstance() unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast to T into a cast to Throwable, and T is inferred as an unchecked type
    // at the call site, so the original exception is thrown with no throws clause needed.
    throw (T) thrown;
  }
}
