/*
 * Counts the app's started activities and schedules killing the app's own process once none stays
 * started for idleTimeout milliseconds. When the last started activity stops, message 1 is sent to
 * the handler with that delay, and any later start removes it before it fires. If it does fire,
 * KillProcessHandler posts a task that kills the current process. The handler is bound to the
 * looper of the thread that constructs this object.
 */
package app.notification;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

import miui.notification.common.util.Logger;

public class NotificationLifecycle implements Application.ActivityLifecycleCallbacks {

    // Delay in milliseconds before the process is killed once no activity is started
    public long idleTimeout = 2 * 60 * 1000;
    public final Handler handler = new KillProcessHandler();

    /**
     * An activity that is started twice is stored once, so a single stop removes it.
     */
    public final Set activities = new HashSet();

    // Kills the own process when message 1 arrives
    public static class KillProcessHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Posting instead of killing inline lets handleMessage return first. Messages with
                // any other code are ignored.
                post(() -> Process.killProcess(Process.myPid()));
            }
        }
    }

    public NotificationLifecycle() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activities.add(activity);
        // The message is removed only when pending, so the log line appears only when a scheduled
        // kill is really cancelled.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
            Logger.d("NotificationCenterLifeCycle", "Activity: " + activity.getClass().getSimpleName()
                    + " onStart(), stop killForeground task");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activities.remove(activity);
        // Each stop that leaves the set empty queues another message, even for an activity that
        // was never added. A later start removes all of them at once.
        if (activities.isEmpty()) {
            Logger.d("NotificationCenterLifeCycle", "Activity: " + activity.getClass().getSimpleName()
                    + " onStop(), kill ForegroundProcess after "+ idleTimeout +" seconds");
            handler.sendEmptyMessageDelayed(1, idleTimeout);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
