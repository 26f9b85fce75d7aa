/*
 * Runnable that holds a tag and a message. When run, it looks up the application context through
 * AppUtil and passes both values to method h of the object the miuix log class returns for it.
 */
package miui.notification.common.util;

class LoggerTask4 implements Runnable{

        final String tag;
        final String logMsg;

        public LoggerTask4(String tag, String logMsg) {
            this.tag = tag;
            this.logMsg = logMsg;
        }

        @Override
        public void run() {
            miuix.util.Log.e(AppUtil.getContext()).h(tag, logMsg);
        }
}
