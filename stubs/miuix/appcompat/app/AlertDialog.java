/*
 * Stand-in for the maker's miuix.appcompat.app.AlertDialog: the androidx AppCompat AlertDialog and
 * its Builder.
 */
package miuix.appcompat.app;

import android.content.Context;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
