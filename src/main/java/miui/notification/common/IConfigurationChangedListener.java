/*
 * Callback for configuration changes, given the change mask and the new configuration.
 */
package miui.notification.common;

import android.content.res.Configuration;

public interface IConfigurationChangedListener {
    void onConfigurationChanged(int diff, Configuration newConfig);
}
