/*
 * Wraps LayoutOps.applyThirdPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class ThirdPresetBridge implements Function1 {
    public static final ThirdPresetBridge instance = new ThirdPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applyThirdPreset((LayoutState) p1);
    }
}
