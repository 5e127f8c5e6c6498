/*
 * Runs a retry loop for ad caching: schedule sets a one-shot alarm, and when it fires, onReceive
 * asks each registered CampaignAd that has nothing ready to set up again. SdkCore.context must be
 * set before schedule is called.
 */
package ly.persona.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import ad.campaign.CampaignAd;
import ad.campaign.SdkCore;

/**
 * Brings the next caching run: each placement without an ad to show loads one again.
 */
public final class CampaignAlarmReceiver extends BroadcastReceiver {

    /**
     * One minute after a failed run, half an hour after one that cached. A new alarm replaces the
     * one before.
     */
    public static void schedule(boolean failed) {
        Context context = SdkCore.context;
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The request code and intent are the same each time, so FLAG_UPDATE_CURRENT returns the
        // same PendingIntent and set replaces its pending alarm.
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent(context, CampaignAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME counts from boot and does not wake the device; an alarm that falls due
        // while asleep waits until it wakes.
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + (failed ? 60_000L : 1_800_000L), intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Available ads are skipped, so a placement still holding a cached ad keeps it.
        for (CampaignAd ad : CampaignAd.INSTANCES.values()) {
            if (!ad.isAvailable()) {
                ad.setup();
            }
        }
    }
}
