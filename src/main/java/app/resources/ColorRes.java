package app.resources;

/** Colors that the search view's shadow blend lays over its background, by day and by night. */
public final class ColorRes {
    public static final int blendLight = com.miui.notification.R.color.search_view_blend_light;
    public static final int blendDark = com.miui.notification.R.color.search_view_blend_dark;

    private ColorRes() {
    }
}
