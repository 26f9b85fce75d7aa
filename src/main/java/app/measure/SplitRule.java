/*
 * Reports a split when any of four tests holds; the two ratio tests use lower thresholds when
 * params.i is true, and params.a of 0 or less always fails.
 */
package app.measure;

import miuix.appcompat.app.e0_2;

public class SplitRule implements SplitCondition {
    @Override
    public boolean matches(e0_2.a_2 params) {
        if (params.a <= 0) return false;

        // Clamped to 1 so both divisions stay finite when params.c is 0 or negative.
        int actionCount = Math.max(params.c, 1);
        float aspect = 1.0f * Math.max(params.b, params.a) / actionCount;
        float compact = params.d * 1.0f / actionCount;
        boolean isLandscape = params.e;
        boolean forceSplit = (isLandscape && params.f == 2);
        boolean minimalLandscape = !params.j && (isLandscape || params.h <= 480) && params.g >= 3;

        return aspect >= (params.i ? 0.3f : 0.4f)
                || compact >= (params.i ? 0.35f : 0.45f)
                || minimalLandscape
                || forceSplit;
    }
}
