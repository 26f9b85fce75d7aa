/*
 * Sends a log event to each registered appender callback when the event's level meets the logger's
 * threshold. Both public log methods go through dispatch, which picks the callback method by
 * whether a text message is present.
 */
package app.log;

import app.callback.ResultCallback;

import message.LogMessageInfo;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class Logger2 {
    public String name;
    public LogLevel level;
    /**
     * As a copy-on-write list, dispatch iterates over a snapshot, so an appender added during
     * dispatch misses the current event.
     */
    public CopyOnWriteArrayList appenders;

    public Logger2(String name) {
        this.name = name;
        level = LogLevel.VERBOSE;
        appenders = new CopyOnWriteArrayList();
    }

    public void addAppender(ResultCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Appender not allowed to be null");
        }
        // Registering the same callback twice keeps a single entry, so that callback is not called
        // twice for one event.
        appenders.addIfAbsent(callback);
    }

    /**
     * The level check uses enum order. With threshold WARNING, ERROR (4 >= 3) passes and DEBUG (1
     * < 3) is dropped. The time is read once, so every appender gets the same timestamp.
     */
    public final void dispatch(LogLevel logLevel, long pid, String tag, String message, Throwable th, LogMessageInfo logMessageInfo) {
        if (logLevel.compareTo(level) >= 0) {
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = appenders.iterator();
            while (it.hasNext()) {
                ResultCallback callback = (ResultCallback) it.next();
                // A null message selects onSuccess with logMessageInfo, so logWithThrowable with a
                // null str also lands here, with a null info.
                if (message == null) {
                    callback.onSuccess(name, pid, tag, currentTimeMillis, logLevel, logMessageInfo);
                }
                else {
                    callback.onFailure(name, pid, tag, currentTimeMillis, logLevel, message, th);
                }
            }
        }
    }

    public void logWithThrowable(LogLevel logLevel, long pid, String tag, String str, Throwable th) {
        dispatch(logLevel, pid, tag, str, th, null);
    }

    public void log(LogLevel logLevel, long pid, String tag, LogMessageInfo logMessageInfo) {
        dispatch(logLevel, pid, tag, null, null, logMessageInfo);
    }

    public void setLevel(LogLevel logLevel) {
        this.level = logLevel;
    }
}
