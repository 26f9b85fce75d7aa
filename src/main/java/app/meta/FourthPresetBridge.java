/*
 * Wraps LayoutOps.applyFourthPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class FourthPresetBridge implements Function1 {
    public static final FourthPresetBridge instance = new FourthPresetBridge();

    @Override
    public Object invoke(Object p1) {
        return LayoutOps.applyFourthPreset((LayoutState) p1);
    }
}
