/*
 * Controls a view's raised look: an elevation shadow plus a background, which is either a solid
 * theme color or a themed gradient, switched between shown and hidden and between light and dark
 * themes, with or without a 350 ms fade. All per-view state is kept in view tags: the last applied
 * ShadowState, the running animator and its detach listener, the overlay ShadowDrawable and its
 * own detach listener. updateDarkState applies a state at once, while switchState fades when
 * visibility changes. Both go through startAnimation or the apply methods. The shadow is drawn
 * either by ViewEffectUtils when nativeShadowEnabled is set, or by a ShadowDrawable placed in the
 * parent's overlay.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import effect.BackgroundUtils;
import effect.MaterialStyle;
import effect.ThemeUtils;
import effect.ViewEffectUtils;
import effect.ViewPropertyUtils;
import effect.ViewStyle;

import app.resources.ColorRes;
import app.resources.IdRes;

import java.util.Arrays;

import app.paint.FloatPresets;
import app.paint.PaintPresets;
import app.paint.ShadowStyle;

import miuix.appcompat.internal.graphics.drawable.RoundStateDrawable;
import miuix.theme.token.MaterialDayNightToken;
import miuix.theme.token.MaterialToken;

/**
 * Applies elevation and shadow effects to views.
 */
public abstract class ElevationHelper {
    /**
     * Tag key for the detach listener that releases the overlay shadow; this is separate from the
     * animator's detach-listener tag, so each listener can be removed on its own.
     */
    public static final int DETACH_LISTENER_KEY = IdRes.shadow_detach_listener;

    /**
     * The light and dark tokens are built the same way and differ only in the presets passed to f
     * and b.
     */
    public static final MaterialToken lightToken =
            new MaterialToken.b_2(10, "internal-pured-thin-glass", "light")
                    .f(PaintPresets.softLightStack)
                    .h(20)
                    .b(FloatPresets.glowFloats)
                    .j(ShadowStyle.shadowMedium)
                    .a();

    public static final MaterialToken darkToken =
            new MaterialToken.b_2(10, "internal-pured-thin-glass", "dark")
                    .f(PaintPresets.luminosityStack)
                    .h(20)
                    .b(FloatPresets.shadowFloats)
                    .j(ShadowStyle.shadowMedium)
                    .a();

    /**
     * Pairs the two tokens so that dayNightConfig.select(isDarkTheme) can pick the matching style.
     * Callers treat a null result from select as "no themed style".
     */
    public static final MaterialDayNightToken dayNightToken =
            new MaterialDayNightToken(lightToken, darkToken);

    public static final MaterialStyle dayNightConfig = MaterialStyle.create(dayNightToken);

    /**
     * Tag key under which a view's overlay ShadowDrawable is stored; getShadowDrawable reads it
     * and releaseShadowInternal clears it.
     */
    public static final int shadowTagKey = IdRes.shadow_drawable;

    /**
     * Applies a state without fading, and does nothing if the same state is already tagged on the
     * view.
     */
    public static void updateDarkState(
            View element, boolean isShown, boolean isDarkTheme, boolean enableAnimation) {
        if (element == null) return;
        ShadowState currentState = new ShadowState(isShown, isDarkTheme, enableAnimation);
        if (!currentState.equals(getStateTag(element))) {
            // Any running fade is cancelled first. Without this, its update listener would keep
            // overwriting the colors and shadow set just below.
            stopAllAnimations(element);
            if (isShown) {
                applyShownState(element, isDarkTheme, enableAnimation);
            } else {
                applyHiddenState(element, isDarkTheme, enableAnimation);
            }
            // The tag is written last because cancelling an animator clears the state tag. Written
            // any earlier, it would be lost.
            setStateTag(element, currentState);
        }
    }

    /**
     * Fades when visibility actually changes and applies at once otherwise. For example, no
     * previous tag with isShown true fades from 0 up to full elevation, while a change of theme
     * alone with the same visibility is applied at once.
     */
    public static void switchState(
            View element, boolean isShown, boolean isDarkTheme, boolean enableAnimation) {
        if (element == null) return;
        ShadowState currentState = new ShadowState(isShown, isDarkTheme, enableAnimation);
        ShadowState previousState = getStateTag(element);
        if (currentState.equals(previousState)) return;

        // A change of theme or animation flag alone needs no fade.
        boolean isSameVisibility = previousState != null && previousState.visible == isShown;
        // A view that has never been tagged and starts hidden is simply set hidden; there is
        // nothing to fade out.
        boolean isFirstTime = previousState == null && !isShown;

        if (!isSameVisibility && !isFirstTime) {
            if (isShown) {
                animateShown(element, isDarkTheme, enableAnimation);
            } else {
                animateHidden(element, isDarkTheme, enableAnimation);
            }
        } else {
            stopAllAnimations(element);
            if (isShown) {
                applyShownState(element, isDarkTheme, enableAnimation);
            } else {
                applyHiddenState(element, isDarkTheme, enableAnimation);
            }
        }
        // This is set after the fade starts, since startAnimation cancels any previous animator,
        // and cancelling clears the state tag.
        setStateTag(element, currentState);
    }

    /**
     * Fades the elevation from the theme value down to 0. With the themed style, it also fades
     * each gradient color to the same RGB at alpha 0. Without the themed style, it fades the
     * background drawable toward a fully transparent base color. When the fade completes, the end
     * actions clear the background or effect; a cancelled fade skips them.
     */
    public static void animateHidden(View element, boolean isDarkTheme, boolean enableAnimation) {
        int startElevation = getElevationValue(isDarkTheme);
        int endElevation = 0;
        boolean showBackground = !isDarkTheme;
        boolean useSystemShadow = ViewEffectUtils.nativeShadowEnabled;

        if (!shouldAnimate(element, enableAnimation)) {
            // Both choices have alpha 0: 0 for the light theme and 0x00FFFFFF for the dark theme.
            // The fade therefore ends fully transparent.
            int color = showBackground ? 0 : 0xFFFFFF;
            startAnimation(
                    element,
                    startElevation,
                    endElevation,
                    350L,
                    isDarkTheme,
                    useSystemShadow,
                    null,
                    null,
                    null,
                    new ColorState(color, showBackground),
                    () -> ViewEffectUtils.resetEffect(element));
            return;
        }

        MaterialStyle config = dayNightConfig;
        ViewStyle configData = config.select(isDarkTheme);
        ViewStyle.ColorPair colorSpec = configData != null ? configData.getColors() : null;

        if (colorSpec != null) {
            int[] startColors = colorSpec.colors;
            // For example, 0xFF112233 becomes 0x00112233. Only the alpha fades out, so the hue
            // stays stable during the fade.
            int[] endColors = stripAlpha(startColors);
            int[] endStops = colorSpec.stops;
            startAnimation(
                    element,
                    startElevation,
                    endElevation,
                    350L,
                    isDarkTheme,
                    useSystemShadow,
                    startColors,
                    endColors,
                    endStops,
                    null,
                    () -> {
                        // The gradient is removed only after it has faded out. Removing it earlier
                        // would cut it off mid-fade.
                        resetBackground(element);
                        ViewEffectUtils.resetEffect(element);
                    });
            return;
        }

        // This is the themed path with no gradient colors: only the elevation fades, and then the
        // effect is cleared.
        startAnimation(
                element,
                startElevation,
                endElevation,
                350L,
                isDarkTheme,
                useSystemShadow,
                null,
                null,
                null,
                null,
                () -> {
                    resetBackground(element);
                    ViewEffectUtils.resetEffect(element);
                });
    }

    /**
     * The mirror of animateHidden, fading the elevation from 0 up to getElevationValue. The
     * background fades from the drawable's current color to the theme color, or each gradient
     * color fades from alpha 0 to its full value.
     */
    public static void animateShown(View element, boolean isDarkTheme, boolean enableAnimation) {
        int elevation = getElevationValue(isDarkTheme);
        boolean showBackground = !isDarkTheme;
        boolean useSystemShadow = ViewEffectUtils.nativeShadowEnabled;

        // Even without the themed style, the elevation still fades over 350 ms; only the
        // background target changes to the plain theme color.
        if (!shouldAnimate(element, enableAnimation)) {
            resetBackground(element);
            int color = getBackgroundColor(element, isDarkTheme);
            startAnimation(
                    element,
                    0,
                    elevation,
                    350L,
                    isDarkTheme,
                    useSystemShadow,
                    null,
                    null,
                    null,
                    new ColorState(color, showBackground),
                    null);
            return;
        }

        MaterialStyle config = dayNightConfig;
        ViewStyle configData = config.select(isDarkTheme);
        if (configData != null) {
            // A transparent base background is installed before the config, so the gradient fades
            // in over a clear surface.
            setBackgroundDarkMode(element, showBackground);
            // skipColorAnimation is true, so the final gradient is not set here; the update
            // listener writes it frame by frame, starting from the alpha-stripped colors.
            applyConfigInternal(element, configData, true);
            ViewStyle.ColorPair colorSpec = configData.getColors();
            if (colorSpec != null) {
                startAnimation(
                        element,
                        0,
                        elevation,
                        350L,
                        isDarkTheme,
                        useSystemShadow,
                        stripAlpha(colorSpec.colors),
                        colorSpec.colors,
                        colorSpec.stops,
                        null,
                        null);
                return;
            }
            startAnimation(
                    element,
                    0,
                    elevation,
                    350L,
                    isDarkTheme,
                    useSystemShadow,
                    null,
                    null,
                    null,
                    null,
                    null);
            return;
        }
        // Fallback when select returns no style; this is the same plain-color fade as the
        // non-themed path.
        resetBackground(element);
        int color = getBackgroundColor(element, isDarkTheme);
        startAnimation(
                element,
                0,
                elevation,
                350L,
                isDarkTheme,
                useSystemShadow,
                null,
                null,
                null,
                new ColorState(color, showBackground),
                null);
    }

    /**
     * Central fade driver. It cancels any previous animator on the view, runs a linear
     * ValueAnimator from startValue to endValue, and writes shadow and colors on every frame. It
     * ties the animator to the view's detachment and runs endAction only if the fade completes
     * without being cancelled. A null view is ignored.
     */
    public static void startAnimation(
            View element,
            float startValue,
            float endValue,
            long duration,
            boolean isDarkTheme,
            boolean useNativeShadow,
            int[] colorFrom,
            int[] colorTo,
            int[] colorStops,
            ColorState colorState,
            Runnable endAction) {
        if (element == null) return;

        stopAllAnimations(element);

        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(duration);
        // A linear interpolator makes the animated fraction equal to elapsed time over duration,
        // so the color fades move in step with the elevation.
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(
                createUpdateListener(
                        element,
                        startValue,
                        endValue,
                        useNativeShadow,
                        colorFrom,
                        colorTo,
                        colorStops,
                        colorState));

        animator.addListener(
                new AnimatorListenerAdapter() {
                    // ValueAnimator calls onAnimationEnd after onAnimationCancel as well. This
                    // flag is how onAnimationEnd tells the two apart.
                    public boolean canceled = false;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        canceled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The animator tag itself stays set after a normal end; only the detach
                        // listener is removed here.
                        ElevationHelper.clearAnimatorListener(element);
                        if (!canceled && endAction != null) endAction.run();
                    }
                });

        // This must follow stopAllAnimations, which unbinds the previous detach listener, or two
        // listeners would pile up on the view.
        bindAnimator(element, animator);
        animator.start();
    }

    /**
     * Keeps each color's RGB and zeroes its alpha, returning a new array of the same length. A
     * null array throws.
     */
    public static int[] stripAlpha(int[] colors) {
        int[] result = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            result[i] = colors[i] & 0xFFFFFF;
        }
        return result;
    }

    public static void applyConfig(View element, ViewStyle config) {
        applyConfigInternal(element, config, false);
    }

    /**
     * A gradient without a shadow spec clips to the outline and uses a software layer. A shadow
     * spec turns clipping off and applies the shadow scaled by screen density, in which case the
     * gradient colors are not set. The background spec is applied in any case where it is present.
     */
    public static void applyConfigInternal(
            View element, ViewStyle config, boolean skipColorAnimation) {
        float density = element.getContext().getResources().getDisplayMetrics().density;
        ViewStyle.ColorPair colors = config.getColors();
        ViewStyle.ShadowSpec shadow = config.getShadow();

        if (colors != null && shadow == null) {
            ViewPropertyUtils.setClipOutline(element, true);
            ViewPropertyUtils.setLayerType(element, View.LAYER_TYPE_SOFTWARE);
            if (!skipColorAnimation)
                ViewPropertyUtils.setColors(element, colors.colors, colors.stops);
        } else if (shadow != null) {
            ViewPropertyUtils.setClipOutline(element, false);
            ViewPropertyUtils.setShadowSpec(element, density, shadow);
        }

        ViewStyle.BackgroundSpec background = config.getBackground();
        if (background != null) BackgroundUtils.apply(element, background);
    }

    /**
     * On the native path, any overlay shadow is dropped, and the native shadow radius is at least
     * 2. On the overlay path, the elevation argument is not used: the shadow is fixed at 15 dp
     * with full alpha, and the view's own elevation is zeroed.
     */
    public static void applyElevation(View element, int elevation) {
        if (ViewEffectUtils.nativeShadowEnabled) {
            releaseShadow(element);
            int shadowColor = ShadowStyle.shadowMedium.color;
            int offsetX = ShadowStyle.shadowMedium.offsetX;
            int offsetY = ShadowStyle.shadowMedium.offsetY;
            ViewEffectUtils.applyShadow(
                    element, shadowColor, offsetX, offsetY, Math.max((float) elevation, 2f));
        } else {
            element.setElevation(0f);
            setShadowAmount(element, 15f, 1f);
        }
    }

    /**
     * Precomputes everything the per-frame callback needs. The gradient fade runs only if all
     * three arrays are non-null and colorFrom is non-empty. The back-color fade runs only if a
     * ColorState is given and its color differs from the drawable's color when the listener is
     * created.
     */
    public static ValueAnimator.AnimatorUpdateListener createUpdateListener(
            View element,
            float startValue,
            float endValue,
            boolean useNativeShadow,
            int[] colorFrom,
            int[] colorTo,
            int[] colorStops,
            ColorState colorState) {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        boolean isColorAnimating = colorFrom != null && colorTo != null && colorStops != null && colorFrom.length > 0;
        // The arrays may differ in length, so only the shortest common prefix is faded. For
        // example, lengths 3, 3 and 4 give len 3, and the stops are trimmed to their first 3
        // entries.
        final int len = isColorAnimating ? Math.min(colorFrom.length, Math.min(colorTo.length, colorStops.length)) : 0;
        // This buffer is reused on every frame instead of allocating a new array per update.
        final int[] temp = isColorAnimating ? new int[len] : null;
        final int[] currentStops =
                isColorAnimating && colorStops.length != len
                        ? Arrays.copyOf(colorStops, len)
                        : colorStops;

        int initialBackColor = 0;
        int targetBackColor = 0;
        boolean isBackColorAnimating = false;
        RoundStateDrawable backDrawable = null;

        if (colorState != null) {
            // This reads the starting color now, not when the animation starts, after normalizing
            // a fully transparent color to the mode's base color.
            backDrawable = ensureRoundBackground(element, colorState.darkMode);
            initialBackColor = backDrawable.getColor();
            targetBackColor = colorState.color;
            isBackColorAnimating = initialBackColor != targetBackColor;
        }

        final boolean fColorAnimating = isColorAnimating;
        final boolean fBackColorAnimating = isBackColorAnimating;
        final int fInitialBackColor = initialBackColor;
        final int fTargetBackColor = targetBackColor;
        final RoundStateDrawable fBackDrawable = backDrawable;

        return animation -> {
            float value = (float) animation.getAnimatedValue();
            float fraction = animation.getAnimatedFraction();

            // The native shadow is reapplied each frame with radius max(value, 2). Any overlay
            // shadow is released first so the two are never drawn together.
            if (useNativeShadow) {
                releaseShadow(element);
                int shadowColor = ShadowStyle.shadowMedium.color;
                int offsetX = ShadowStyle.shadowMedium.offsetX;
                int offsetY = ShadowStyle.shadowMedium.offsetY;
                ViewEffectUtils.applyShadow(
                        element, shadowColor, offsetX, offsetY, Math.max(value, 2f));
            } else {
                float maxEleValue = Math.max(startValue, endValue);
                // On the overlay path, the size stays at 15 dp and only the opacity follows the
                // value. For example, a fade from 0 to 20 at value 5 gives alpha 0.25. If both
                // ends are 0, the alpha is 0, and setShadowAmount removes the shadow.
                float imageAlpha = maxEleValue > 0 ? value / maxEleValue : 0f;
                element.setElevation(0f);
                setShadowAmount(element, 15f, imageAlpha);
            }

            // ArgbEvaluator interpolates all four channels, so faded colors also move through the
            // alpha values in between.
            if (fColorAnimating) {
                for (int i = 0; i < len; i++) {
                    temp[i] =
                            (Integer) evaluator.evaluate(fraction, colorFrom[i], colorTo[i]);
                }
                ViewPropertyUtils.setColors(element, temp, currentStops);
            }

            if (fBackColorAnimating) {
                int color =
                        (Integer)
                                evaluator.evaluate(
                                        fraction, fInitialBackColor, fTargetBackColor);
                fBackDrawable.setColor(color);
            }
        };
    }

    /**
     * Sets the shown look at once. The themed gradient style is used when shouldAnimate holds and
     * a style exists; otherwise the solid theme background color is used. The elevation is applied
     * in both cases.
     */
    public static void applyShownState(
            View element, boolean isDarkTheme, boolean enableAnimation) {
        int elevation = getElevationValue(isDarkTheme);
        boolean showBackground = !isDarkTheme;

        if (shouldAnimate(element, enableAnimation)) {
            MaterialStyle config = dayNightConfig;
            ViewStyle configData = config.select(isDarkTheme);
            if (configData != null) {
                setBackgroundDarkMode(element, showBackground);
                // Unlike the fade path, this sets the gradient colors at once, because
                // skipColorAnimation is false.
                applyConfig(element, configData);
                applyElevation(element, elevation);
                return;
            }
        }

        resetBackground(element);
        applyBackground(element, isDarkTheme, showBackground);
        applyElevation(element, elevation);
    }

    /**
     * Reuses an existing RoundStateDrawable where there is one, so its corner settings survive.
     * Otherwise it installs a new drawable with the theme color.
     */
    public static void applyBackground(View element, boolean isDarkTheme, boolean usedDarkMode) {
        int backgroundColor = getBackgroundColor(element, isDarkTheme);
        Drawable existing = element.getBackground();
        if (existing instanceof RoundStateDrawable) {
            RoundStateDrawable drawable = (RoundStateDrawable) existing;
            drawable.setColor(backgroundColor);
            drawable.setDarkMode(usedDarkMode);
        } else {
            RoundStateDrawable drawable = new RoundStateDrawable(backgroundColor, usedDarkMode);
            element.setBackground(drawable);
        }
    }

    /**
     * Clears the effect, elevation and overlay shadow, then leaves a transparent base drawable. It
     * does not cancel animations; callers do that first.
     */
    public static void applyHiddenState(
            View element, boolean isDarkTheme, boolean enableAnimation) {
        resetBackground(element);
        ViewEffectUtils.resetEffect(element);
        element.setElevation(0f);
        releaseShadow(element);

        boolean showBackground = !isDarkTheme;
        setBackgroundDarkMode(element, showBackground);
    }

    /**
     * Returns the view's RoundStateDrawable, creating a transparent one if the background is of
     * any other type, and sets its dark-mode flag on every call.
     */
    public static RoundStateDrawable ensureRoundBackground(
            View element, boolean isDarkTheme) {
        Drawable existing = element.getBackground();
        RoundStateDrawable drawable;
        if (existing instanceof RoundStateDrawable) {
            drawable = (RoundStateDrawable) existing;
        } else {
            int startColor = isDarkTheme ? 0x00000000 : 0x00FFFFFF;
            drawable = new RoundStateDrawable(startColor, isDarkTheme);
            element.setBackground(drawable);
        }

        drawable.setDarkMode(isDarkTheme);
        int color = drawable.getColor();

        // Fully transparent colors are normalized to the mode's transparent base color
        if (color >>> 24 == 0) {
            // For example, 0x00123456 becomes 0x00FFFFFF when isDarkTheme is false, so a fade from
            // transparent starts from the mode's base RGB.
            int targetColor = isDarkTheme ? 0 : 0xFFFFFF;
            if (color != targetColor) drawable.setColor(targetColor);
        }

        return drawable;
    }

    /**
     * Stores the animator and a listener that cancels it when the view leaves its window, so a
     * detached view is not updated by a running animator.
     */
    public static void bindAnimator(View element, ValueAnimator animator) {
        android.view.View.OnAttachStateChangeListener detachListener =
                new android.view.View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(android.view.View v) {}

                    @Override
                    public void onViewDetachedFromWindow(android.view.View v) {
                        stopAllAnimations(v);
                    }
                };

        element.addOnAttachStateChangeListener(detachListener);
        element.setTag(IdRes.animator_detach_listener, detachListener);
        element.setTag(IdRes.animator, animator);
    }

    /**
     * Removes the animator's detach listener only if one is tagged; calling it again does nothing.
     */
    public static void unbindDetachListener(View element) {
        Object detachObj = element.getTag(IdRes.animator_detach_listener);
        if (detachObj instanceof android.view.View.OnAttachStateChangeListener) {
            element.removeOnAttachStateChangeListener(
                    (android.view.View.OnAttachStateChangeListener) detachObj);
            element.setTag(IdRes.animator_detach_listener, null);
        }
    }

    public static void clearAnimatorListener(View element) {
        unbindDetachListener(element);
    }

    /**
     * Full teardown: this cancels the fade, clears the background, effect, elevation and overlay
     * shadow, and drops the state tag so that the next update call is applied rather than skipped.
     */
    public static void resetView(View element) {
        if (element == null) return;
        cancelAnimations(element);
        resetBackground(element);
        ViewEffectUtils.resetEffect(element);
        element.setElevation(0f);
        releaseShadow(element);
        setStateTag(element, null);
    }

    public static void stopAllAnimations(View element) {
        cancelAnimations(element);
    }

    /**
     * Cancelling also clears the state tag, so a call that follows is not skipped as equal to a
     * state that was only partly applied. The detach listener is unbound even when no animator is
     * tagged.
     */
    public static void cancelAnimations(View element) {
        Object animatorObj = element.getTag(IdRes.animator);
        if (animatorObj instanceof ValueAnimator) {
            ((ValueAnimator) animatorObj).cancel();
            element.setTag(IdRes.animator, null);
            setStateTag(element, null);
        }
        unbindDetachListener(element);
    }

    public static int getBackgroundColor(View element, boolean isDarkTheme) {
        return element.getResources()
                .getColor(isDarkTheme ? ColorRes.background_dark : ColorRes.background_light);
    }

    /**
     * This is the shadow style's blur for the dark theme and 20 for the light theme. It is used
     * both as the fade end value and as the native shadow radius.
     */
    public static int getElevationValue(boolean isDarkTheme) {
        return isDarkTheme
                ? ShadowStyle.shadowMedium.blur
                : 20;
    }

    public static ShadowState getStateTag(View element) {
        Object stateObj = element.getTag(IdRes.shadow_state);
        return (stateObj instanceof ShadowState) ? (ShadowState) stateObj : null;
    }

    /**
     * True only when animation is requested, the advanced theme is on, and the context is in dark
     * mode. In every other case, the plain-color paths are used.
     */
    public static boolean shouldAnimate(View element, boolean enableAnimation) {
        return enableAnimation && ThemeUtils.isAdvancedThemeEnabled() && ThemeUtils.isDarkMode(element.getContext());
    }

    public static void setStateTag(View element, ShadowState state) {
        element.setTag(IdRes.shadow_state, state);
    }

    /**
     * A non-positive size or alpha removes the overlay shadow entirely. Otherwise the
     * ShadowDrawable is created once, added to the overlay host, tagged on the view and tied to
     * detachment. Later calls only update its size and alpha.
     */
    public static void setShadowAmount(View element, float elevationDp, float alphaFraction) {
        ShadowDrawable shadow = getShadowDrawable(element);

        if (elevationDp <= 0 || alphaFraction <= 0) {
            releaseShadow(element);
            return;
        }

        if (shadow == null) {
            View host = getOverlayHost(element);
            shadow = new ShadowDrawable(element, host);
            host.getOverlay().add(shadow);
            element.setTag(shadowTagKey, shadow);
            addDetachListener(element);
        }
        shadow.setElevationAndAlpha(elevationDp, alphaFraction);
    }

    /**
     * Drawing in the parent's overlay lets the shadow extend past the view's own bounds. If the
     * view has no ViewGroup parent, the view's own overlay is used.
     */
    public static View getOverlayHost(View element) {
        android.view.ViewParent parent = element.getParent();
        return (parent instanceof ViewGroup)
                ? (ViewGroup) parent
                : element;
    }

    /**
     * Installs or updates a RoundStateDrawable with a fully transparent color: 0 when
     * needsDarkMode is true and 0x00FFFFFF otherwise.
     */
    public static void setBackgroundDarkMode(View element, boolean needsDarkMode) {
        int backgroundColor = needsDarkMode ? 0x00000000 : 0x00FFFFFF;
        Drawable existing = element.getBackground();
        if (existing instanceof RoundStateDrawable) {
            RoundStateDrawable drawable = (RoundStateDrawable) existing;
            drawable.setColor(backgroundColor);
            drawable.setDarkMode(needsDarkMode);
        } else {
            RoundStateDrawable drawable =
                    new RoundStateDrawable(backgroundColor, needsDarkMode);
            element.setBackground(drawable);
        }
    }

    /**
     * Target color for the background drawable during a fade, together with the dark-mode flag
     * passed to ensureRoundBackground.
     */
    public static class ColorState {
        public final int color;
        public final boolean darkMode;

        public ColorState(int color, boolean darkMode) {
            this.color = color;
            this.darkMode = darkMode;
        }
    }

    /**
     * Overlay drawable that paints a blurred shadow around the anchor view's rounded outline. It
     * follows the anchor's layout through a layout listener until detach is called.
     */
    public static class ShadowDrawable extends Drawable {
        public final Paint shadowPaint;
        public final android.view.View anchorView;
        public final android.view.View overlayView;
        public final float density;

        public final RectF drawRect = new RectF();
        public final RectF outlineRect = new RectF();
        public final Path clipPath = new Path();

        public float elevation;
        public float alphaFraction;

        /**
         * A value of -1 forces the first updateShadowLayer call to run, since valid values are
         * never negative.
         */
        public float lastElevation = -1f;
        public float lastAlpha = -1f;
        public float cornerRadius;

        public final android.view.View.OnLayoutChangeListener layoutListener;

        public ShadowDrawable(View anchorView, View overlayView) {
            this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.anchorView = anchorView;
            this.overlayView = overlayView;
            this.density = anchorView.getContext().getResources().getDisplayMetrics().density;

            shadowPaint.setStyle(Paint.Style.FILL);
            // The fill is almost fully transparent, so what shows is the shadow layer set on the
            // paint, not the shape itself.
            shadowPaint.setColor(0x01000000);

            this.layoutListener =
                    (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                        updateBounds();
                        invalidateSelf();
                    };

            anchorView.addOnLayoutChangeListener(layoutListener);
            updateBounds();
        }

        /**
         * This scales only the alpha channel. For example, 0x80000000 with 0.5 gives alpha 64,
         * which is 0x40000000.
         */
        public final int withAlpha(int color, float fraction) {
            int alpha = (color >>> 24) & 0xFF;
            alpha = Math.round(alpha * fraction);
            return (alpha << 24) | (color & 0x00FFFFFF);
        }

        /**
         * The bounds are always recomputed, because the shadow radius depends on the elevation. If
         * setAlphaFraction already rebuilt the shadow layer, the second updateShadowLayer call
         * returns early through its cache check.
         */
        public void setElevationAndAlpha(float elevationDp, float fraction) {
            boolean sizeChanged = (this.elevation != elevationDp);
            this.elevation = elevationDp;

            updateBounds();
            setAlphaFraction(fraction);

            if (sizeChanged) {
                updateShadowLayer();
                invalidateSelf();
            }
        }

        /**
         * The fraction is clamped to the range 0 to 1; an unchanged value leaves the paint alone
         * and causes no redraw.
         */
        public void setAlphaFraction(float fraction) {
            fraction = Math.max(0f, Math.min(1f, fraction));
            if (alphaFraction != fraction) {
                alphaFraction = fraction;
                updateShadowLayer();
                invalidateSelf();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            // Nothing is drawn when the anchor is hidden, fully transparent, zero-sized, or has no
            // elevation or alpha.
            if (anchorView.getVisibility() != View.VISIBLE
                    || anchorView.getAlpha() <= 0
                    || elevation <= 0
                    || alphaFraction <= 0
                    || anchorView.getWidth() <= 0
                    || anchorView.getHeight() <= 0) return;

            // drawRect is refreshed from outlineRect because updatePath also writes to it.
            this.drawRect.set(this.outlineRect);
            int save = canvas.save();

            // Only the shadow outside the view's own outline is drawn
            canvas.clipOutPath(clipPath);
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, shadowPaint);

            canvas.restoreToCount(save);
        }

        /**
         * The cache on elevation and alpha avoids resetting the paint's shadow layer when nothing
         * has changed.
         */
        public final void updateShadowLayer() {
            if (lastElevation == elevation && lastAlpha == alphaFraction) return;
            lastElevation = elevation;
            lastAlpha = alphaFraction;

            // The shadow is drawn at half the style color's alpha, times the current fraction. The
            // blur and offsets are converted from dp to pixels.
            int color = withAlpha(ShadowStyle.shadowMedium.color, lastAlpha * 0.5f);
            int offsetX = ShadowStyle.shadowMedium.offsetX;
            int offsetY = ShadowStyle.shadowMedium.offsetY;
            shadowPaint.setShadowLayer(
                    elevation * density,
                    offsetX * density,
                    offsetY * density,
                    color);
        }

        public final void updateBounds() {
            // The bounds are grown by the blur plus both offsets in pixels, with a minimum of 1.
            // For example, an elevation of 15, offsets of 2 and 3 and density 2 give 40 px on each
            // side.
            int shadowRadius =
                    Math.max(
                            1,
                            Math.round(
                                    (elevation
                                                    + Math.abs(ShadowStyle.shadowMedium.offsetX)
                                                    + Math.abs(ShadowStyle.shadowMedium.offsetY))
                                            * density));

            // In the parent's overlay, the anchor's left and top position it in parent
            // coordinates; in its own overlay, the origin is 0,0.
            if (overlayView != anchorView) {
                setBounds(
                        anchorView.getLeft() - shadowRadius,
                        anchorView.getTop() - shadowRadius,
                        anchorView.getRight() + shadowRadius,
                        anchorView.getBottom() + shadowRadius);
                outlineRect.set(
                        anchorView.getLeft(),
                        anchorView.getTop(),
                        anchorView.getRight(),
                        anchorView.getBottom());
            } else {
                setBounds(
                        -shadowRadius,
                        -shadowRadius,
                        anchorView.getWidth() + shadowRadius,
                        anchorView.getHeight() + shadowRadius);
                outlineRect.set(
                        0, 0, anchorView.getWidth(), anchorView.getHeight());
            }

            updatePath();
        }

        public final float computeCornerRadius() {
            Drawable bg = anchorView.getBackground();
            if (bg instanceof RoundStateDrawable) {
                float r = ((RoundStateDrawable) bg).getCornerRadius();
                // A value of -1 means the background has no corner radius set, so the code falls
                // back to a pill shape.
                if (r != -1f) return r;
            }
            // Half the shorter side gives fully rounded ends. For example, a 200 by 60 view gets a
            // radius of 30.
            return Math.min(anchorView.getWidth(), anchorView.getHeight()) / 2f;
        }

        public final void updatePath() {
            cornerRadius = computeCornerRadius();
            drawRect.set(outlineRect);
            clipPath.reset();
            clipPath.addRoundRect(drawRect, cornerRadius, cornerRadius, Path.Direction.CW);
        }

        @Override
        public void setAlpha(int alpha) {
            // This maps 0–255 to a fraction, so 255 gives full shadow strength.
            setAlphaFraction(alpha / 255f);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            shadowPaint.setColorFilter(cf);
            invalidateSelf();
        }

        @Override
        public void getOutline(Outline outline) {
            outline.setRoundRect(
                    Math.round(outlineRect.left),
                    Math.round(outlineRect.top),
                    Math.round(outlineRect.right),
                    Math.round(outlineRect.bottom),
                    computeCornerRadius());
        }

        /**
         * Unhooks the layout listener and removes the drawable from the overlay. The caller must
         * also clear the tag, which releaseShadowInternal does.
         */
        public void detach() {
            anchorView.removeOnLayoutChangeListener(layoutListener);
            overlayView.getOverlay().remove(this);
        }
    }

    public static ShadowDrawable getShadowDrawable(View element) {
        Object shadowObj = element.getTag(shadowTagKey);
        return (shadowObj instanceof ShadowDrawable) ? (ShadowDrawable) shadowObj : null;
    }

    public static void addDetachListener(View element) {
        // Adds the listener at most once per view, using the tag as the marker.
        if (element.getTag(DETACH_LISTENER_KEY) != null) return;
        android.view.View.OnAttachStateChangeListener listener =
                new android.view.View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(android.view.View v) {}

                    @Override
                    public void onViewDetachedFromWindow(android.view.View v) {
                        // Clearing the state on detach makes the next update reapply the look
                        // after the view is reattached, instead of being skipped.
                        releaseShadowWithState(v, true);
                    }
                };
        element.addOnAttachStateChangeListener(listener);
        element.setTag(DETACH_LISTENER_KEY, listener);
    }

    public static void removeDetachListener(View element) {
        Object listenerObj = element.getTag(DETACH_LISTENER_KEY);
        if (listenerObj instanceof android.view.View.OnAttachStateChangeListener) {
            element.removeOnAttachStateChangeListener(
                    (android.view.View.OnAttachStateChangeListener) listenerObj);
            element.setTag(DETACH_LISTENER_KEY, null);
        }
    }

    public static void releaseShadow(View element) {
        releaseShadowInternal(element, false);
    }

    public static void releaseShadowWithState(View element, boolean clearState) {
        releaseShadowInternal(element, clearState);
    }

    /**
     * Detaches and untags the overlay shadow if present. The state tag is cleared only when asked;
     * the detach-path release does this.
     */
    public static void releaseShadowInternal(View element, boolean clearState) {
        ShadowDrawable shadow = getShadowDrawable(element);
        if (shadow != null) {
            shadow.detach();
            element.setTag(shadowTagKey, null);
            if (clearState) setStateTag(element, null);
        }
        // The detach listener is removed even when there is no shadow, so a stale listener never
        // lingers.
        removeDetachListener(element);
    }

    /**
     * Clears the shadow spec, passing density 0 with no spec, and restores the default background
     * through BackgroundUtils.
     */
    public static void resetBackground(View element) {
        ViewPropertyUtils.setShadowSpec(element, 0f, null);
        BackgroundUtils.reset(element);
    }
}
