package miui.notification.common.helper;

import android.content.Context;
import android.provider.Settings;

import miui.notification.common.util.SystemUtils;

/**
 * The notification fold state. Folding is offered unless the system suppresses it (decided once in
 * init, after MetadataUtil has read the system UI's version); the user's choice is Settings.Global
 * notification_fold (1 on, 0 off, on when unset).
 */
public class AggregateSettingHelper {
    private static final String KEY_USE_FOLD = "notification_fold";

    private static Boolean sSupportFold;

    public static void init() {
        sSupportFold = !SystemUtils.INSTANCE.shouldSuppressFold();
    }

    public static boolean isSupportFold() {
        if (sSupportFold == null) {
            init();
        }
        return sSupportFold;
    }

    public static boolean isUseFold(Context context) {
        return isSupportFold()
                && Settings.Global.getInt(context.getContentResolver(), KEY_USE_FOLD, 1) == 1;
    }

    public static void setUseFold(Context context, boolean useFold) {
        Settings.Global.putInt(context.getContentResolver(), KEY_USE_FOLD, useFold ? 1 : 0);
    }
}
