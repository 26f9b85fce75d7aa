/*
 * Stand-in for the maker's log appender interface, as app/log/Logger2 dispatches to it: a message object
 * goes to onSuccess, a text message (with its throwable) to onFailure.
 */
package app.callback;

import app.log.LogLevel;
import message.LogMessageInfo;

public interface ResultCallback {
    void onSuccess(String name, long pid, String tag, long timeMillis, LogLevel level, LogMessageInfo info);

    void onFailure(String name, long pid, String tag, long timeMillis, LogLevel level, String message, Throwable th);
}
