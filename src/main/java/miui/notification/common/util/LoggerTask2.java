/*
 * Runnable that holds a tag and a message. When run, it looks up the application context through
 * AppUtil and passes both values to method a of the object the miuix log class returns for it.
 */
package miui.notification.common.util;

class LoggerTask2 implements Runnable{

        final String tag;
        final String logMsg;

        public LoggerTask2(String tag, String logMsg) {
            this.tag = tag;
            this.logMsg = logMsg;
        }

        @Override
        public void run() {
            miuix.util.Log.e(AppUtil.getContext()).a(tag, logMsg);
        }
    }
