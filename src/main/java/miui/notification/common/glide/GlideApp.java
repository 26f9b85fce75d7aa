package miui.notification.common.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/** The app's entry to Glide: its requests come from GlideRequests (see AppIconGlideModule). */
public final class GlideApp {
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
