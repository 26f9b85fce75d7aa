package miui.notification.management.widget.view.screenview;

/**
 * Receives exactly one outcome for a snap that registered it: onSnapEnd when the snap finishes, or
 * onSnapCancelled when another snap aborts it first.
 */
public interface SnapScreenOnceNotification {

    void onSnapCancelled(ScreenView screenView);

    void onSnapEnd(ScreenView screenView);
}
