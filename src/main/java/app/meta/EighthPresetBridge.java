/*
 * Wraps LayoutOps.applyEighthPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class EighthPresetBridge implements Function1 {
    public static final EighthPresetBridge instance = new EighthPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applyEighthPreset((LayoutState) p1);
    }
}
