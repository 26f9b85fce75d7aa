/*
 * Runnable that holds a tag and a message. When run, it fetches the application context from
 * AppUtil and calls g with both values on the object the miuix log class returns.
 */
package miui.notification.common.util;

class LoggerTask1 implements Runnable {

    final String tag;
    final String logMsg;

    public LoggerTask1(String tag, String logMsg) {
        this.tag = tag;
        this.logMsg = logMsg;
    }

    @Override
    public void run() {
        miuix.util.Log.e(AppUtil.getContext()).g(tag, logMsg);
    }
}
