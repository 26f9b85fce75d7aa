/*
 * An empty abstract class that declares no fields or methods.
 */
package miui.notification.management.widget.view.screenview;

public abstract class ScreenViewBase {

}
