/*
 * Switches the visible children of a target parent between a plain look and a glass-style material
 * look, fading their background drawables. Enabling applies corner radius, render mode, effect
 * parameters, blend and shadow from a day/night token, then fades the backgrounds to transparent.
 * Disabling fades them back to opaque and clears the styling when the fade completes. Fades run on
 * cached BackgroundAlphaTarget wrappers that Folme animates through the alpha property. In night
 * mode every change is immediate, and the alpha restore is deferred two frames and guarded by a
 * transition counter.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import material.BackgroundUtils;
import material.MaterialStyle;
import material.ThemeUtils;
import material.ViewEffectUtils;
import material.ViewPropertyUtils;
import material.ViewStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.paint.FloatPresets;
import app.paint.PaintPresets;
import app.paint.ShadowStyle;

import androidx.annotation.Keep;

import miuix.animation.Folme;
import miuix.animation.FolmeEase;
import miuix.animation.base.AnimConfig;
import miuix.animation.listener.TransitionListener;
import miuix.theme.token.MaterialDayNightToken;
import miuix.theme.token.MaterialToken;

import util.UiModeUtils;

public class SearchViewMaterialImpl {
    /**
     * The two tokens share the same size and name arguments. They differ only in mode string, path
     * preset and transform preset, and dayNightToken pairs them so applyStyle can pick one by
     * night mode.
     */
    public static final MaterialToken lightToken = new MaterialToken.Builder(
            30,
            "search-view-glass",
            "light"
            )
            .setPathData(PaintPresets.softLightStack)
            .setUniformBounds(20)
            .setTransform(FloatPresets.glowFloats)
            .setStyleData(ShadowStyle.shadowMedium)
            .getToken();

    public static final MaterialToken darkToken = new MaterialToken.Builder(
            30,
            "search-view-glass",
            "dark"
            )
            .setPathData(PaintPresets.luminosityStack)
            .setUniformBounds(20)
            .setTransform(FloatPresets.shadowFloats)
            .setStyleData(ShadowStyle.shadowMedium)
            .getToken();

    public static final MaterialDayNightToken dayNightToken = new MaterialDayNightToken(lightToken, darkToken);
    /**
     * The constructor turns off clipping on this parent so its children may draw outside their own
     * bounds and padding.
     */
    public ViewGroup targetParent;
    public boolean enabled;
    /**
     * Incremented on every accepted toggle. A deferred alpha restore runs only if this counter
     * still matches the value it was scheduled with.
     */
    public int transitionId;

    public SearchViewMaterialImpl(ViewGroup viewParent) {
        this.targetParent = viewParent;
        targetParent.setClipToPadding(false);
        targetParent.setClipChildren(false);
    }

    /**
     * Skips null and non-visible children. Those keep whatever styling they had, and resetChildren
     * skips them the same way.
     */
    public final void applyStyleToChildren() {
       for (int index = 0; index < targetParent.getChildCount(); index++) {
           View child = targetParent.getChildAt(index);
           if (child == null || child.getVisibility() != View.VISIBLE) {
               continue;
           }
           applyStyle(child);
       }
    }

    public final void applyStyle(View id) {
        Context context = targetParent.getContext();
        // Night mode is read on each call, so the style follows the mode current when the method
        // runs.
        boolean isLight = !UiModeUtils.isNightMode(context);
        MaterialStyle materialStyle = MaterialStyle.from(dayNightToken);
        ViewStyle viewStyle = materialStyle != null ? materialStyle.getViewStyle(isLight) : null;
        if (viewStyle != null) {
            float dens = context.getResources().getDisplayMetrics().density;
            if (viewStyle.getCorner() != null) {
                int initScaler = viewStyle.getCorner().radius;
                if (initScaler > 0) {
                    // Converts dp to px with rounding: a radius of 12 at density 2.75 gives 33 +
                    // 0.5 = 33.5, truncated to 33. A radius of zero or less sets no corner.
                    int radius = (int) (initScaler * dens + 0.5f);
                    ViewPropertyUtils.setCornerRadius(id, radius);
                }
            }
            ViewPropertyUtils.setRenderMode(id, 1);

            if (viewStyle.getEffectParams()!= null) {
                ViewPropertyUtils.setEffectParams(id, viewStyle.getEffectParams().primary, viewStyle.getEffectParams().secondary);
            }
            if (viewStyle.getBlend() != null) {
                BackgroundUtils.applyBlend(id, viewStyle.getBlend());
            }
            if (viewStyle.getShadow() != null) {
                ViewEffectUtils.applyShadow(id, viewStyle.getShadow());
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Keep
    public static class BackgroundAlphaTarget {
        private final Drawable mDrawable;
        private float mAlpha;

        public BackgroundAlphaTarget(Drawable drawable) {
            mDrawable = drawable;
            // Starts from the drawable's current alpha, so 204 becomes 0.8.
            mAlpha = drawable.getAlpha() / 255f;
        }

        @Keep
        public float getAlpha() {
            return mAlpha;
        }

        @Keep
        public void setAlpha(float alpha) {
            // Clamps to 0..1 and rounds: 0.5 gives 127.5 + 0.5 = 128, and 1.2 clamps to 1, which
            // gives 255.
            mAlpha = Math.max(0, Math.min(1, alpha));
            mDrawable.setAlpha((int) (mAlpha * 255 + 0.5f));
        }
    }

    /**
     * Keyed by drawable, so repeated toggles reuse the same animated object. resetChildren empties
     * it.
     */
    public final Map<Drawable, BackgroundAlphaTarget> backgroundTargets = new HashMap<>();

    public final List<BackgroundAlphaTarget> collectBackgroundTargets() {
        List<BackgroundAlphaTarget> currentTargets = new ArrayList<>();
        Set<Drawable> backgroundSet = new HashSet<>();
        for (int i = 0; i < targetParent.getChildCount(); i++) {
            View child = targetParent.getChildAt(i);
            if (child == null || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            Drawable background = child.getBackground();
            if (background == null) {
                continue;
            }
            backgroundSet.add(background);

            BackgroundAlphaTarget target = backgroundTargets.get(background);
            if (target == null) {
                target = new SearchViewMaterialImpl.BackgroundAlphaTarget(background);
                backgroundTargets.put(background, target);
            }
            // Two children sharing one drawable get the same target, which is added to the list
            // twice.
            currentTargets.add(target);
        }
        // Removing keys through keySet drops the map entries for drawables not found on a visible
        // child in this pass.
        backgroundTargets.keySet().retainAll(backgroundSet);
        return currentTargets;
    }

    public final void setAlphaForAll(List<BackgroundAlphaTarget> targets, float alpha) {
        for (BackgroundAlphaTarget target : targets) {
            target.setAlpha(alpha);
        }
    }

    public final void cancelAnimations(List<BackgroundAlphaTarget> targets) {
        for (BackgroundAlphaTarget target : targets) {
            // Stops any running fade so it cannot overwrite the value set immediately afterwards.
            Folme.useValue(target).cancel();
        }
    }

    public final void clearStyle(View view) {
        ViewPropertyUtils.clearCornerRadius(view);
        // Undoes each step of applyStyle. Render mode goes back to LAYER_TYPE_NONE.
        ViewPropertyUtils.setRenderMode(view, View.LAYER_TYPE_NONE);

        ViewPropertyUtils.clearEffectParams(view);
        BackgroundUtils.clearBlend(view);
        ViewEffectUtils.clearShadow(view);
    }

    public final void resetChildren() {
        for (int index = 0; index < targetParent.getChildCount(); index++) {
            View child = targetParent.getChildAt(index);
            if (child == null || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            clearStyle(child);
        }
        // Clearing the cache makes the next collection build fresh targets that read each
        // drawable's current alpha.
        backgroundTargets.clear();
    }

    public final void scheduleAlphaRestore(List<BackgroundAlphaTarget> targets, int transitionId) {
        // The nested postOnAnimation waits two animation frames. Alpha goes back to 1 only if no
        // later toggle happened and the helper is still disabled.
        targetParent.postOnAnimation(() -> targetParent.postOnAnimation(() -> {
            if (this.transitionId != transitionId) {
                return;
            }
            if (!enabled) {
                setAlphaForAll(targets, 1f);
            }
        }));
    }

    public void setEnabled(boolean enabled) {
        setEnabledAnimated(enabled, true);
    }

    public void setEnabledAnimated(boolean enabled, boolean animated) {
        // A repeat of the current state does nothing. Enabling is refused without material
        // support, which leaves the flag false.
        if (this.enabled == enabled) {
            return;
        }
        if (enabled && !ThemeUtils.isMaterialSupported(targetParent.getContext())) {
            return;
        }
        this.enabled = enabled;
        // Bumped before any work, so a restore scheduled by an earlier night-mode disable becomes
        // stale.
        transitionId++;

        List<BackgroundAlphaTarget> targets = collectBackgroundTargets();
        boolean isNightMode = UiModeUtils.isNightMode(targetParent.getContext());
        // Night mode ignores the animated argument and applies everything at once.
        if (isNightMode) {
            applyNonAnimated(enabled, targets, transitionId);
            return;
        }

        if (enabled) {
            // Styles are applied before the fade starts, so the material look appears while the
            // backgrounds fade out over 200 ms linearly.
            applyStyleToChildren();
            if (targets.isEmpty()) {
                return;
            }
            if (!animated) {
                for (BackgroundAlphaTarget target : targets) {
                    target.setAlpha(0f);
                }
                return;
            }

            AnimConfig config = new AnimConfig().setEase(FolmeEase.linear(200));
            for (BackgroundAlphaTarget target : targets) {
                Folme.useValue(target).setFlags(1L).to("alpha", 0f, config);
            }
        } else {
            // With no backgrounds there is nothing to fade, so the styling is cleared at once.
            if (targets.isEmpty()) {
                resetChildren();
                return;
            }
            if (!animated) {
                for (BackgroundAlphaTarget target : targets) {
                    target.setAlpha(1f);
                }
                resetChildren();
                return;
            }

            AnimConfig config = new AnimConfig().setEase(FolmeEase.linear(200));
            // A one-element array lets the anonymous listener change the flag. The guard lets this
            // listener run resetChildren only once even if onComplete is called more than once.
            final boolean[] finished = {false};
            config.addListeners(new TransitionListener() {
                public final void finish() {
                    if (finished[0]) {
                        return;
                    }
                    finished[0] = true;
                    SearchViewMaterialImpl.this.resetChildren();
                }

                @Override
                public void onComplete(Object toTag) {
                    super.onComplete(toTag);
                    finish();
                }
            });
            for (BackgroundAlphaTarget target : targets) {
                // Styling is cleared only after completion, so the material look stays while the
                // backgrounds fade back in.
                Folme.useValue(target).setFlags(1L).to("alpha", 1f, config);
            }
        }
    }

    /**
     * Cancels running fades first. Enabling hides the backgrounds and then styles the children.
     * Disabling clears the styles now and defers the return to full alpha by two frames through
     * scheduleAlphaRestore.
     */
    public final void applyNonAnimated(boolean enabled, List<BackgroundAlphaTarget> targets, int transitionId) {
        cancelAnimations(targets);
        if (enabled) {
            setAlphaForAll(targets, 0f);
            applyStyleToChildren();
            return;
        }

        resetChildren();
        if (targets.isEmpty()) {
            return;
        }
        scheduleAlphaRestore(targets, transitionId);
    }
}
