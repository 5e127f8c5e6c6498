/*
 * Counts down to a deadline on an Android Handler. start() sets stopTimeInFuture from
 * elapsedRealtime and posts a message. Each handled message works out the time left and then does
 * one of three things: finishes, posts one short final wait, or updates the countdown text and
 * progress bar and posts the next tick. start() and the handler lock the same timer object, so the
 * cancelled, paused and finished flags they share are read and written under one monitor.
 * Subclasses supply onFinish().
 */
package app.task;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import ly.persona.sdk.CampaignPlayableActivity;

public abstract class CountDownTimer {
 
    /**
     * Length of the countdown in millis.
     */
    public long millisInFuture;
 
    /**
     * The interval in millis that the user receives callbacks
     */
    public long countDownInterval = 1000L;
 
    /**
     * Deadline on the elapsedRealtime clock, set by start(); this clock keeps counting through
     * deep sleep and is not moved by wall-clock changes.
     */
    public long stopTimeInFuture;
 
    public long remainingTime;
 
    /**
     * Set only after onFinish() runs from a tick; start() with a non-positive length calls
     * onFinish() without setting it.
     */
    public boolean  finished;

    /**
     * boolean representing if the timer was cancelled
     */
    public boolean cancelled = false;

    public boolean paused = false;

 
   /**
    * Each message with what 1 is one tick; a tick decides whether to post the next one.
    */
   public Handler handler = new Handler()
   {
        @Override
        public void handleMessage(Message msg)
        {
            synchronized (CountDownTimer.this)
            {
                // A paused tick posts nothing, so the chain of messages stops here until start()
                // posts a new one.
                if (paused)
                {
                    return;
                }
                else
                {
                    final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                    if (millisLeft <= 0)
                    {
                        onFinish();
                        finished = true;
                    }
                    else if (millisLeft < countDownInterval)
                    {
                        // Less than one interval left: wait exactly the remainder, e.g. 400 ms, so
                        // the next message lands on the deadline and takes the finish branch.
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    }
                    else
                    {
                        // The full-tick path casts this timer to CampaignPlayableActivity.Countdown, so
                        // only that subclass can get here without a ClassCastException.
                        long lastTickStart = SystemClock.elapsedRealtime();
                        // show the remaining seconds on the playable campaign screen
                        CampaignPlayableActivity.Countdown timer = (CampaignPlayableActivity.Countdown) CountDownTimer.this;
                        // Whole seconds, truncated: 5999 ms left shows 5.
                        int secondsLeft = (int) (millisLeft / 1000L);
                        timer.activity.secondsText.setText(String.valueOf(secondsLeft));
                        timer.activity.progressBar.setProgress(secondsLeft);
                        // Subtracts the time spent updating the views so ticks keep a fixed
                        // cadence: with a 1000 ms interval and 30 ms of work, the next tick comes
                        // in 970 ms.
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                        // If the work overran one or more intervals, those are skipped: a delay of
                        // -1300 becomes -300, then 700.
                        while (delay < 0)
                            delay += countDownInterval;

                        if (!cancelled)
                        {
                            sendMessageDelayed(obtainMessage(1), delay);
                        }
                    }
                }
            }
        }
    };
 

    /**
     * Called under the timer's lock, either from start() for a non-positive length or from the
     * tick that finds no time left.
     */
    public abstract void onFinish();

    public final synchronized CountDownTimer start() {
        if (millisInFuture <= 0) {
            this.onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime()
                + millisInFuture;
        // Only queues the first tick; handleMessage takes the same lock, so it sees the flags
        // below already cleared.
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        paused = false;
        return this;
    }
}
