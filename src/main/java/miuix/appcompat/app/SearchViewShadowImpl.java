/*
 * Toggles a shadow plus a tinted color-filter overlay on the visible children of a target parent.
 * Each visible child has the medium shadow style set or cleared at once. Its background drawable
 * gets a BackgroundBlendTarget, cached per view, whose 0..1 blend value sets the alpha of a
 * SRC_OVER color filter in the day or night layer color. The blend is animated linearly over 200
 * ms or set at once. Nothing changes when ViewEffectUtils reports no support or when the requested
 * state is already current.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import material.ViewEffectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.paint.ShadowStyle;

import app.resources.ColorRes;

import androidx.annotation.Keep;

import miuix.animation.Folme;
import miuix.animation.FolmeEase;
import miuix.animation.base.AnimConfig;

import util.UiModeUtils;

public class SearchViewShadowImpl {
    /**
     * Resolved in getOrCreateBlendTarget by night mode when a target is created. A cached target
     * keeps the color chosen then.
     */
    public static final int lightColorRes = ColorRes.blendLight;
    public static final int darkColorRes = ColorRes.blendDark;

    public ViewGroup targetParent;
    /**
     * Set only after all children are processed. It stays false when effects are unsupported.
     */
    public boolean blendEnabled;

    public SearchViewShadowImpl(ViewGroup viewParent) {
        targetParent = viewParent;
        targetParent.setClipToPadding(false);
        targetParent.setClipChildren(false);
    }

    public boolean isEnabled() {
        return blendEnabled;
    }

    public void setBlendEnabled(boolean enabled) {
        setBlendEnabledAnimated(enabled, true);
    }

    public void setBlendEnabledAnimated(boolean enabled, boolean animated) {
        // Checked first, so on unsupported devices isEnabled stays false and
        // setFloatingMode(false) never calls the disable path.
        if (!ViewEffectUtils.supported) {
            return;
        }
        if (blendEnabled == enabled) {
            return;
        }
        List<BackgroundBlendTarget> targets = new ArrayList<>();
        for (int index = 0; index < targetParent.getChildCount(); index++) {
            View child = targetParent.getChildAt(index);
            if (child == null || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // The shadow changes immediately. Only the color overlay is animated.
            applyBlendEffect(child, enabled);
            BackgroundBlendTarget target = getOrCreateBlendTarget(child);
            if (target != null) {
                targets.add(target);
            }
        }

        if (animated) {
            animateBlend(targets, enabled);
        } else {
            for (BackgroundBlendTarget target : targets) {
                target.setBlend(enabled ? 1f : 0f);
            }
        }

        // Set even if no child had a background and nothing was animated.
        blendEnabled = enabled;
    }

    public final void animateBlend(List<BackgroundBlendTarget> targets, boolean enabled) {
        if (targets.isEmpty()) {
            return;
        }
        AnimConfig config = new AnimConfig().setEase(FolmeEase.linear(200));
        float targetBlend = enabled ? 1f : 0f;
        for (BackgroundBlendTarget target : targets) {
            Folme.useValue(target).setFlags(1L).to("blend", targetBlend, config);
        }
    }

    public final BackgroundBlendTarget getOrCreateBlendTarget(View child) {
        Drawable drawable = child.getBackground();
        if (drawable == null) {
            // A child that lost its background also loses its cached entry, so a later background
            // gets a fresh target.
            blendTargets.remove(child);
            return null;
        }
        BackgroundBlendTarget target = blendTargets.get(child);

        // Reused only while the child still has the same drawable. A new background creates a
        // target whose blend starts at 0.
        if (target != null && target.mDrawable == drawable) {
            return target;
        }
        // Mutating first keeps the color filter from reaching other drawables that share the same
        // state. A newly returned instance is installed as the background.
        Drawable mutate = drawable.mutate();
        if (mutate != drawable) {
            child.setBackground(mutate);
        }
        Context context = targetParent.getContext();
        int layerColorResId = UiModeUtils.isNightMode(context) ? SearchViewShadowImpl.darkColorRes : SearchViewShadowImpl.lightColorRes;
        int layerColor = context.getResources().getColor(layerColorResId);
        target = new SearchViewShadowImpl.BackgroundBlendTarget(
                mutate, Color.red(layerColor), Color.green(layerColor), Color.blue(layerColor));
        blendTargets.put(child, target);
        return target;
    }

    public final void applyBlendEffect(View child, boolean enabled) {
        if (enabled) {
            ShadowStyle style = ShadowStyle.shadowMedium;
            ViewEffectUtils.setShadow(child, style.color, style.radius, style.offsetX, style.blur);
        } else {
            ViewEffectUtils.clearShadow(child);
        }
    }

    @Keep
    public static class BackgroundBlendTarget {
        private final Drawable mDrawable;
        private float mBlend;
        private int mRedComponent;
        private int mGreenComponent;
        private int mBlueComponent;


        public BackgroundBlendTarget(Drawable drawable, int red, int green, int blue) {
            mDrawable = drawable;
            mBlend = 0f;
            mRedComponent = red;
            mGreenComponent = green;
            mBlueComponent = blue;

        }

        @Keep
        public float getBlend() {
            return mBlend;
        }

        @Keep
        public void setBlend(float blend) {
            mBlend = blend;

            if (blend > 0f) {
                // Rounds the alpha: blend 0.4 gives 102 + 0.5, truncated to 102. Blend above 1
                // uses 255, but mBlend keeps the unclamped value. Blend of zero or less removes
                // the filter.
                int alpha = (int) ((Math.min(blend, 1f) * 255) + 0.5f);
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.argb(alpha,
                        mRedComponent, mGreenComponent,
                        mBlueComponent), PorterDuff.Mode.SRC_OVER);
                mDrawable.setColorFilter(colorFilter);
            } else {
                mDrawable.setColorFilter(null);
            }
        }
    }

    /**
     * Keyed by view. An entry is removed only when a visited child is found without a background.
     */
    public final Map<View, BackgroundBlendTarget> blendTargets = new HashMap<>();
}
