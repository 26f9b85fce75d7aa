/*
 * Stand-in for the maker's material view style: what a material token asks of one view (corner,
 * effect parameters, background blend, shadow).
 */
package material;

public class ViewStyle {
    public static class Corner {
        public final int radius;

        public Corner(int radius) {
            this.radius = radius;
        }
    }

    public static class EffectParams {
        public final float[] primary;
        public final float[] secondary;

        public EffectParams(float[] primary, float[] secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /** Layer colors of the background blend, drawn over it in order. */
    public static class BlendSpec {
        public final int[] colors;

        public BlendSpec(int[] colors) {
            this.colors = colors;
        }
    }

    public static class ShadowSpec {
        public final int color;
        public final int offsetX;
        public final int radius;
        public final int blur;

        public ShadowSpec(int color, int offsetX, int radius, int blur) {
            this.color = color;
            this.offsetX = offsetX;
            this.radius = radius;
            this.blur = blur;
        }
    }

    private final Corner mCorner;
    private final EffectParams mEffectParams;
    private final BlendSpec mBlend;
    private final ShadowSpec mShadow;

    public ViewStyle(Corner corner, EffectParams effectParams, BlendSpec blend, ShadowSpec shadow) {
        mCorner = corner;
        mEffectParams = effectParams;
        mBlend = blend;
        mShadow = shadow;
    }

    public Corner getCorner() {
        return mCorner;
    }

    public EffectParams getEffectParams() {
        return mEffectParams;
    }

    public BlendSpec getBlend() {
        return mBlend;
    }

    public ShadowSpec getShadow() {
        return mShadow;
    }
}
