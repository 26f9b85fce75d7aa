/*
 * Wraps LayoutOps.applySecondPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class SecondPresetBridge implements Function1 {
    public static final SecondPresetBridge instance = new SecondPresetBridge();
    @Override
    public Object invoke(Object p1) {
        return LayoutOps.applySecondPreset((LayoutState) p1);
    }
}
