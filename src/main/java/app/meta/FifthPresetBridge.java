/*
 * Wraps LayoutOps.applyFifthPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class FifthPresetBridge implements Function1 {
    public static final FifthPresetBridge instance = new FifthPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applyFifthPreset((LayoutState) p1);
    }
}
