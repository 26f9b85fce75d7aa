/*
 * Stand-in for the maker's appcompat resource holder (styleables) that ScrollBarAnimationDrawable reads,
 * pointed at this app's own styleable of the framework's radius, color and width attributes.
 */
package app.resources;

import com.miui.notification.R;

public final class ResourceIds {
    private ResourceIds() {}

    public static final int[] ScrollBarAnimationDrawable = R.styleable.ScrollBarAnimationDrawable;
    public static final int ScrollBarAnimationDrawable_cornerRadius = R.styleable.ScrollBarAnimationDrawable_android_radius;
    public static final int ScrollBarAnimationDrawable_color = R.styleable.ScrollBarAnimationDrawable_android_color;
    public static final int ScrollBarAnimationDrawable_width = R.styleable.ScrollBarAnimationDrawable_android_width;
}
