package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's entry point (build/start.sh). Robolectric stands in for the device: it creates
 * the application from the manifest in the main process (the app's providers on the main thread, as each
 * time the application is created), then {@link StartRun} does what the options say, in their order, and
 * prints what comes back.
 *
 * <pre>
 * --app PACKAGE[,LABEL][,launcher][,post][,meta][,focus][,media][,call]  an app the device holds (with a
 *                                       launcher entry, asking for POST_NOTIFICATIONS, with the notification-manager
 *                                       meta-data, able to show focus / media focus / call focus notifications as
 *                                       the system UI knows; a call app declares a connection service)
 * --process remote                      create the application again in the :remote process
 * --activity CLASS [--extra KEY=VALUE]... launch an activity (simple name of the app's or full name),
 *                                       print its window's texts and save target/screenshots/CLASS.png
 * --click TEXT                          click the view that shows TEXT (or, empty, its hint) in the front
 *                                       window, print again
 * --long-click TEXT                     long-press the view that shows TEXT, print the front window again
 * --type TEXT                           put TEXT into the focused text field (the search input), print again
 * --toggle TEXT                         flip the switch in the row that shows TEXT, print again
 * --swipe TEXT left|right               swipe the pages that show TEXT to the next or previous page, or
 *                                       else the list row that shows it
 * --broadcast ACTION [--to CLASS] [--extra KEY=VALUE]...  send a broadcast (to one receiver)
 * --service CLASS                       start a service
 * --query URI                           query a content provider and print the rows
 * --call URI METHOD [--arg ARG] [--extra KEY=VALUE]...    call a content provider's method
 * --connect                           the system connects the started notification listener
 * --post PACKAGE,ID[,TITLE]             the system hands it a posted notification of an app (--app)
 * --remove PACKAGE,ID                   ... and that notification's removal (the app cancelled it)
 * --account TYPE[,NAME]                 an account signed in on the device
 * --wait SECONDS                        let that much time pass on the device, print the front window again
 * --password                            the lock screen has a password
 * --feature NAME                        the device lists this feature (support_multiple_faces_aon ...)
 * --international                       the device runs an international build
 * --channel PACKAGE,ID,NAME            the app holds this notification channel
 * --function ID [--extra KEY=VALUE]...  run an app function by its id, its parameters' properties
 *                                       taken from the extras (a list as a,b), and print the result
 * </pre>
 * An extra's value is an int (i:5), a boolean (b:true), a long (l:5) or a string (anything else); an
 * extra named BUNDLE/KEY goes into the bundle extra BUNDLE.
 */
public final class Start {
    private Start() {}

    public static void main(String[] args) {
        System.setProperty(StartRun.ARGS, String.join("\u0000", args));
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
