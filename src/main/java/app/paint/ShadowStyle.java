/*
 * Defines shared shadow settings, each built once at class load through a builder that writes into
 * a single instance. Every preset goes through setShadow, so each has offsetX 0 and the default
 * opacity 0.5.
 */
package app.paint;

public class ShadowStyle {
   public static ShadowStyle shadowSmall = new ShadowStyleBuilder()
         .setShadow(0x59000000, 0, 44)
         .build();

   public static ShadowStyle shadowMedium = new ShadowStyleBuilder()
         .setShadow(0x59000000, 2, 64)
         .build();

   public static ShadowStyle shadowLarge = new ShadowStyleBuilder()
         .setShadow(0x59000000, 4, 80)
         .build();

   public static ShadowStyle shadowXl = new ShadowStyleBuilder()
         .setShadow(0x59000000, 70, 96)
         .build();

   /**
    * Holds the same values as shadowSmall but is a distinct object.
    */
   public static ShadowStyle shadowSmallAlt = new ShadowStyleBuilder()
         .setShadow(0x59000000, 0, 44)
         .build();

   public int color;
   public int offsetX;
   public int radius;
   public int blur;
   public float opacity = 0.5f;

   public static class ShadowStyleBuilder {
      public final ShadowStyle style = new ShadowStyle();
      public ShadowStyle build() { return style; }

      public ShadowStyleBuilder setFullShadow(int color, int x, int r, int b) {
         style.color = color;
         style.offsetX = x;
         style.radius = r;
         style.blur = b;
         return this;
      }

      /**
       * Fixes offsetX at 0. For example, shadowXl's call stores radius 70 and blur 96.
       */
      public ShadowStyleBuilder setShadow(int color, int radius, int blur) {
         return setFullShadow(color, 0, radius, blur);
      }
   }
}
