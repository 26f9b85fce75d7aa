package app.resources;

/** Theme attributes that the list rows read. */
public final class ThemeAttrs {
    public static final int roundedBackgroundDarkShape = com.miui.notification.R.attr.roundedBackgroundDarkShape;

    private ThemeAttrs() {
    }
}
