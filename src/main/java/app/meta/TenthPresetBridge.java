/*
 * Wraps LayoutOps.applyTenthPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class TenthPresetBridge implements Function1 {
    public static final TenthPresetBridge instance = new TenthPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applyTenthPreset((LayoutState) p1);
    }
}
