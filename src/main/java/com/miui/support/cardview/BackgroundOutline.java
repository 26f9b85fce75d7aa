/*
 * Outline provider that copies a view's background outline and applies a fixed alpha, read from a
 * style attribute with a default of 1 or given directly through of().
 */
package com.miui.support.cardview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Keep;

import res.Styleable;

@Keep
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BackgroundOutline extends ViewOutlineProvider {
    private float mAlpha;

    public BackgroundOutline(Context context, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(defStyle, Styleable.OUTLINE_ATTRS);
        mAlpha = a.getFloat(Styleable.OUTLINE_ALPHA, 1f);
        a.recycle();
    }

    private BackgroundOutline(float alpha) {
        this.mAlpha = alpha;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // A view that is not yet laid out keeps its outline untouched, alpha included.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }

        // When the view is detached or has no background, the outline shape is left as it came in,
        // but the alpha below still applies.
        if (view.isAttachedToWindow()) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.getOutline(outline);
            }
        }

        outline.setAlpha(mAlpha);
    }

    public BackgroundOutline of(float alpha) {
        return new BackgroundOutline(alpha);
    }
}
