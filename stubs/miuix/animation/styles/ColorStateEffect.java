/*
 * Stand-in for the maker's colour-state effect (part of its Folme animation engine) as miuix
 * ColorStateDrawable drives it: picks the colour for the drawable's state and tells the observer. The
 * engine's colour fade is not rebuilt, so a change lands at once whether or not animation is enabled.
 */
package miuix.animation.styles;

import android.graphics.Canvas;

public class ColorStateEffect {
    public interface ColorObserver {
        void onColorChanged(int color);
    }

    public int normalColor;
    public int pressedColor;
    public int hoveredColor;
    public int focusedColor;
    public int checkedColor;
    public int activatedColor;
    public int hoveredCheckedColor;
    public int disabledColor;

    private final ColorObserver observer;
    private int stateColor;

    public ColorStateEffect(ColorObserver observer) {
        this.observer = observer;
    }

    /** No fade is run here, so there is nothing to switch. */
    public void setEnableAnim(boolean enableAnim) {
    }

    public void initStates() {
        stateColor = normalColor;
    }

    public int getStateColor() {
        return stateColor;
    }

    /** Nothing to step: without the fade the colour is already final. */
    public void draw(Canvas canvas) {
    }

    public boolean onStateChange(int[] stateSet) {
        boolean enabled = false, pressed = false, hovered = false, focused = false, checked = false, activated = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) enabled = true;
            else if (state == android.R.attr.state_pressed) pressed = true;
            else if (state == android.R.attr.state_hovered) hovered = true;
            else if (state == android.R.attr.state_focused) focused = true;
            else if (state == android.R.attr.state_checked) checked = true;
            else if (state == android.R.attr.state_activated) activated = true;
        }
        int color;
        if (!enabled) color = disabledColor;
        else if (pressed) color = pressedColor;
        else if (checked) color = hovered ? hoveredCheckedColor : checkedColor;
        else if (activated) color = activatedColor;
        else if (hovered) color = hoveredColor;
        else if (focused) color = focusedColor;
        else color = normalColor;
        if (color == stateColor) {
            return false;
        }
        stateColor = color;
        observer.onColorChanged(color);
        return true;
    }

    public void jumpToCurrentState() {
        observer.onColorChanged(stateColor);
    }
}
