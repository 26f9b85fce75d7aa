/*
 * Wraps LayoutOps.applyEleventhPreset as a shared one-argument function that casts its argument to
 * LayoutState.
 */
package app.meta;

import app.functions.Function1;

public class EleventhPresetBridge implements Function1 {
    public static final EleventhPresetBridge instance = new EleventhPresetBridge();
    @Override public Object invoke(Object p1) {
        return LayoutOps.applyEleventhPreset((LayoutState) p1);
    }
}
