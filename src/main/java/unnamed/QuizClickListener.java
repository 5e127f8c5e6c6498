/*
 * Click handler for QuizActivity's four answer buttons. Types 0 to 3 map to answers A to D, and
 * each case reads that button's current label and passes it, with the clicked view, to
 * checkAnswer().
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import app.res.ids.ResourceIds;

import net.mirinix.android.screens.QuizActivity;

public final class QuizClickListener implements View.OnClickListener {
  /**
   * Index of the answer button, 0 to 3 for A to D; target must be a QuizActivity.
   */
  public final int type;
  public final Object target;

  @Override public final void onClick(View view) {
    switch(type) {
      case 0: {
      // The text comes from the button looked up by id, not from the clicked view, so type must
      // match the button the listener is attached to.
      QuizActivity activity = (QuizActivity)this.target;
      Button button = (Button)activity._$_findCachedViewById(ResourceIds.answer_A);
      String answer = button.getText().toString();
      QuizActivity.checkAnswer(activity, answer, view);
      return;
    }
      case 1: {
      QuizActivity activity = (QuizActivity)this.target;
      Button button = (Button)activity._$_findCachedViewById(ResourceIds.answer_B);
      String answer = button.getText().toString();
      QuizActivity.checkAnswer(activity, answer, view);
      return;
    }
      case 2: {
      QuizActivity activity = (QuizActivity)this.target;
      Button button = (Button)activity._$_findCachedViewById(ResourceIds.answer_C);
      String answer = button.getText().toString();
      QuizActivity.checkAnswer(activity, answer, view);
      return;
    }
      case 3: {
      QuizActivity activity = (QuizActivity)this.target;
      Button button = (Button)activity._$_findCachedViewById(ResourceIds.answer_D);
      String answer = button.getText().toString();
      QuizActivity.checkAnswer(activity, answer, view);
      return;
    } default: {
      // A type outside 0 to 3 throws a NullPointerException.
      throw null;
    }
    }
  }

  public QuizClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }
}
