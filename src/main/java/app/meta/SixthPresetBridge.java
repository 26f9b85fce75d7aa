/*
 * Wraps LayoutOps.applySixthPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class SixthPresetBridge implements Function1 {
    public static final SixthPresetBridge instance = new SixthPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applySixthPreset((LayoutState) p1);
    }
}
