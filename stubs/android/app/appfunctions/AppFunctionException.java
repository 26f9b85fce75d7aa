/*
 * Stand-in for android.app.appfunctions.AppFunctionException (Android 16, absent from the android-all
 * used here): the error an app function reports, with its code and message.
 */
package android.app.appfunctions;

public class AppFunctionException extends Exception {
    public static final int ERROR_DENIED = 1000;
    public static final int ERROR_INVALID_ARGUMENT = 1001;
    public static final int ERROR_FUNCTION_NOT_FOUND = 1003;

    private final int mErrorCode;

    public AppFunctionException(int errorCode, String errorMessage) {
        super(errorMessage);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
