/*
 * Wraps an error code and message into a platform AppFunctionException through one static factory.
 */
package notification.devicestate;

import android.app.appfunctions.AppFunctionException;

public abstract class AppFunctionErrors {

    public static AppFunctionException createException(int code, String message) {
        return new AppFunctionException(code, message);
    }

}
