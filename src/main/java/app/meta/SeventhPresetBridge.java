/*
 * Wraps LayoutOps.applySeventhPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class SeventhPresetBridge implements Function1 {
    public static final SeventhPresetBridge instance = new SeventhPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applySeventhPreset((LayoutState) p1);
    }
}
