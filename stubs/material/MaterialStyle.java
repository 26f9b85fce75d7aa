/*
 * Stand-in for the maker's material style: reads the day and night material tokens into view styles
 * (bounds offset = corner radius, transform = effect parameters, primary layer = blend colors, style
 * = shadow).
 */
package material;

import miuix.theme.token.MaterialDayNightToken;
import miuix.theme.token.MaterialToken;

public class MaterialStyle {
    private final MaterialDayNightToken mToken;

    private MaterialStyle(MaterialDayNightToken token) {
        mToken = token;
    }

    public static MaterialStyle from(MaterialDayNightToken token) {
        return token == null ? null : new MaterialStyle(token);
    }

    public ViewStyle getViewStyle(boolean isLight) {
        MaterialToken t = isLight || mToken.nightToken == null ? mToken.dayToken : mToken.nightToken;
        if (t == null) {
            return null;
        }
        ViewStyle.Corner corner = t.hasBounds == 1 ? new ViewStyle.Corner(t.boundsOffset) : null;
        ViewStyle.EffectParams effect = t.hasTransform == 1
                ? new ViewStyle.EffectParams(
                        new float[] {t.transform0, t.transform1, t.transform2, t.transform3, t.transform4, t.transform5},
                        new float[] {t.transform6, t.transform7, t.transform8, t.transform9, t.transform10, t.transform11,
                                t.transform12, t.transform13})
                : null;
        ViewStyle.BlendSpec blend = t.hasPrimary == 1 && t.primaryXs != null
                ? new ViewStyle.BlendSpec(t.primaryXs) : null;
        ViewStyle.ShadowSpec shadow = t.hasStyle == 1
                ? new ViewStyle.ShadowSpec(t.styleId, (int) t.styleA, (int) t.styleB, (int) t.styleC) : null;
        return new ViewStyle(corner, effect, blend, shadow);
    }
}
