package aggregation.resources;

import com.miui.notification.R;

/** The aggregation pages' integers in the app's resources. */
public final class Integers {
    public static final int dismiss_button_layout_gravity = R.integer.dismiss_button_layout_gravity;
    public static final int dismiss_button_layout_align_parent = R.integer.dismiss_button_layout_align_parent;
}
