/*
 * Runnable that holds a tag and a message. When run, it makes the same call that Logger.bugreport
 * makes inline: method d on the object the miuix log class returns for the application context.
 */
package miui.notification.common.util;

class LoggerTask3 implements Runnable {

        final String tag;
        final String logMsg;

        public LoggerTask3(String tag, String logMsg) {
            this.tag = tag;
            this.logMsg = logMsg;
        }

        @Override
        public void run() {
            miuix.util.Log.e(AppUtil.getContext()).d(tag, logMsg);
        }
    }
