package startup;

import android.content.Context;

import com.miui.notification.NotificationListener;

import core.notification.common.util.ContextHolder;

import miui.notification.common.util.Logger;
import miui.notification.common.util.MetadataUtil;

/**
 * The service process's twin of UIAppInitializer: run when that process starts and at boot. It
 * starts the notification service unless the system UI handles notifications in its normal
 * process, where BootReceiver then ends this process.
 */
public class ServiceInitializer {
    private static final String TAG = ServiceInitializer.class.getSimpleName();

    private ServiceInitializer() {
    }

    public static void init(Context context) {
        Logger.log(TAG, "ServiceInitializer init");
        ContextHolder.init(context);
        MetadataUtil.init(context);
        if (!MetadataUtil.isNormalProcess()) {
            NotificationListener.launch(context);
        }
    }
}
