/*
 * Wraps LayoutOps.applyFirstPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class FirstPresetBridge implements Function1 {
    public static final FirstPresetBridge instance = new FirstPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applyFirstPreset((LayoutState) p1);
    }
}
