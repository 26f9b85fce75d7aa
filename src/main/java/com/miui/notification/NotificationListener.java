/*
 * Runs a foreground notification assistant service that grants itself assistant access through the
 * system notification manager and forwards notification events to registered callbacks on one
 * background thread. onCreate starts the worker thread and handler before registering and building
 * modules, so every later event can post to the handler. Each event method drops null
 * notifications and any that arrive while not connected, then posts one task per callback to the
 * worker looper. onDestroy revokes access, drains the worker, then releases the center and the
 * helper.
 */
package com.miui.notification;

import android.app.INotificationManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ServiceManager;
import android.service.notification.Adjustment;
import android.service.notification.NotificationAssistantService;
import android.service.notification.StatusBarNotification;

import core.notification.common.NotificationCallback;
import core.notification.common.util.ContextHolder;
import core.notification.common.util.LogUtil;
import core.notification.module.NotificationHelper;
import core.notification.module.center.impl.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

public class NotificationListener extends NotificationAssistantService {

	public static final String TAG = "NotificationListener";
	/**
	 * Started in onCreate and quit in onDestroy; a thread can only be started once, so each
	 * service instance gets its own.
	 */
	public HandlerThread workThread = new HandlerThread("work_thread");

	public NotificationHelper helper;
	public NotificationCenter center;
	public List<NotificationCallback> listeners;
	public Handler handler;
	/**
	 * Set on connect and cleared on disconnect; it stops duplicate onConnected dispatch and gates
	 * every event method.
	 */
	public boolean connected;

	public NotificationListener() {
		this.helper = new NotificationHelper();
		this.listeners = new ArrayList<>();
	}

	public final void startForegroundNotification() {
		NotificationChannel n = new NotificationChannel(
				"id_notification_center",
				ContextHolder.get().getString(R.string.channel_name_notification),
				NotificationManager.IMPORTANCE_HIGH
		);
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// The channel must exist before the builder below refers to its id, or the foreground
		// notification cannot be shown.
		nm.createNotificationChannel(n);

		Notification notification = new Notification.Builder(this, "id_notification_center")
				.setSmallIcon(R.drawable.ic_app).build();
		// Required after startForegroundService in launch, otherwise the system stops the service;
		// 1 is the fixed notification id.
		startForeground(1, notification);
	}

	public final void registerAsSystemService() {
		try {
			INotificationManager nm = INotificationManager.Stub.asInterface(ServiceManager.getService(Context.NOTIFICATION_SERVICE));
			ComponentName component = new ComponentName(this, NotificationListener.class);
			// Grants access only when not already granted; any failure is logged and the service
			// stops itself.
			if (!nm.isNotificationAssistantAccessGranted(component)) {
				nm.setNotificationAssistantAccessGranted(component, true);
			}
			LogUtil.i(TAG, "registerAsSystemService success.");
		} catch (Exception e) {
			LogUtil.e(TAG, "registerAsSystemService failed", e);
			stopSelf();
		}
	}

	public final void unregisterAsSystemService() {
		try {
			INotificationManager nm = INotificationManager.Stub.asInterface(ServiceManager.getService(Context.NOTIFICATION_SERVICE));
			ComponentName component = new ComponentName(this, NotificationListener.class);
			nm.setNotificationAssistantAccessGranted(component, false);
			LogUtil.i(TAG, "unregisterAsSystemService success.");
		} catch (Exception e) {
			LogUtil.e(TAG, "unregisterAsSystemService failed", e);
		}
	}

	public void initModules() {
		NotificationHelper.register(this, helper);
		center = new NotificationCenter(this);
		// The center is the only callback added; it must be in the list before onListenerConnected
		// runs, or it misses onConnected.
		listeners.add(center);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// If the process is killed, the system recreates the service and redelivers the last
		// intent.
		return Service.START_REDELIVER_INTENT;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtil.i(TAG, "onCreate");

		// The thread must be running before getLooper, which otherwise returns null.
		workThread.start();
		handler = new Handler(workThread.getLooper());

		startForegroundNotification();

		registerAsSystemService();

		initModules();

		setComponentEnabled("com.android.settings", "com.android.settings.Settings$NotificationAppListActivity");
	}

	@Override
	public void onDestroy() {
		unregisterAsSystemService();

		workThread.quitSafely();
		// Wait for the work that is already due, so the center is released only after it.
		try {
			workThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		if (center != null) {
			center.release();
		}

		NotificationHelper.unregister(this, helper);
		listeners.clear();

		super.onDestroy();
	}

	@Override
	public void onListenerConnected() {
		// Repeated connect calls return here, so callbacks get onConnected once per connection.
		if (connected) {
			return;
		}
		connected = true;

		LogUtil.i(TAG, "onListenerConnected");
		for (NotificationCallback callback : listeners) {
			handler.post(() -> callback.onConnected(NotificationListener.this));
		}
	}

	@Override
	public void onListenerDisconnected() {
		// Cleared before posting, so events arriving after this point are not forwarded.
		connected = false;

		LogUtil.i(TAG, "onListenerDisconnected");
		for (NotificationCallback callback : listeners) {
			handler.post(() -> callback.onDisconnected());
		}
	}

	@Override
	public Adjustment onNotificationEnqueued(StatusBarNotification sbn) {
		if (sbn == null) {
			return null;
		}
		if (!connected) {
			return null;
		}

		LogUtil.i(TAG, "onNotificationEnqueued key:" + sbn.getKey());
		for (NotificationCallback callback : listeners) {
			// Posting keeps callbacks off the binder thread and runs them in arrival order on the
			// worker looper.
			handler.post(() -> callback.onEnqueued(sbn));
		}

		return null;
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
		if (sbn == null) {
			return;
		}
		if (!connected) {
			return;
		}

		LogUtil.i(TAG, "onNotificationPosted key:" + sbn.getKey());
		for (NotificationCallback callback : listeners) {
			handler.post(() -> callback.onPosted(sbn, rankingMap));
		}
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
		if (sbn == null) {
			return;
		}
		if (!connected) {
			return;
		}

		LogUtil.i(TAG, "onNotificationRemoved key:" + sbn.getKey());
		for (NotificationCallback callback : listeners) {
			// The removal reason is passed through unchanged to each callback.
			handler.post(() -> callback.onRemoved(sbn, rankingMap, reason));
		}
	}

	@Override
	public void onNotificationSnoozedUntilContext(StatusBarNotification sbn, String snoozeCriterionId) {}

	// Disables the given component without killing its app.
	public final void setComponentEnabled(String packageName, String clazz) {
		ComponentName name = new ComponentName(packageName, clazz);
		PackageManager pm = getPackageManager();
		pm.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	public static void launch(Context context) {
		// startForegroundService obliges the service to call startForeground, which onCreate does
		// through startForegroundNotification.
		context.startForegroundService(new Intent(context.getApplicationContext(), NotificationListener.class));
	}
}
