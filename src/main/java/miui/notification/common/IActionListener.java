/*
 * Callback contract that hands an action Intent to a listener.
 */
package miui.notification.common;

import android.content.Intent;

public interface IActionListener {
    void notifyAction(Intent intent);
}
