/*
 * Keeps the library's static context and device info, and starts the advertising id and session
 * fetch in the background. isInitialized reads only context, so it turns true as soon as init
 * runs, before that background work has finished.
 */
package ad.campaign;

import android.content.Context;

import app.task.TaskScheduler;
import com.winning.rewards.R;

/**
 * The library's state: the app context and the device's ids, set by init.
 */
public final class SdkCore {
    public static Context context;
    public static DeviceInfo deviceInfo;

    public static boolean isInitialized() {
        return context != null;
    }

    /**
     * The library's one start. The advertising id and the session token (SdkSession.init) are
     * fetched on TaskScheduler.SINGLE_THREAD_EXECUTOR, so loadAds work queued there later runs
     * after them.
     */
    public static void init(Context appContext) {
        // The application context is kept rather than the caller's, so an activity passed in is
        // not held by the static field.
        context = appContext.getApplicationContext();
        ApiHost.PERSONA.baseUrl = context.getString(R.string.campaign_host_url);
        deviceInfo = new DeviceInfo();
        // Both steps run in order on the one background thread, and init returns before they
        // finish.
        TaskScheduler.SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                deviceInfo.loadAdvertisingId(context);
                SdkSession.getInstance().init();
            }
        });
    }
}
