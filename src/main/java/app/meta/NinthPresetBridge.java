/*
 * Wraps LayoutOps.applyNinthPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class NinthPresetBridge implements Function1 {
    public static final NinthPresetBridge instance = new NinthPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applyNinthPreset((LayoutState) p1);
    }
}
