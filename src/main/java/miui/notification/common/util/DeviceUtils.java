package miui.notification.common.util;

/**
 * Common util to get device properties
 */

public class DeviceUtils {
    /**
     * Read once at class load. Any value except 1 gives false.
     */
    public static final boolean IS_NOTCH_DEVICE =
            SystemPropertiesUtil.getInt("ro.miui.notch", 0) == 1;

    private DeviceUtils() {
    }
}
