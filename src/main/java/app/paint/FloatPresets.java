/*
 * Holds twelve shared float arrays of tuning values, each with 21 entries laid out in rows of 6, 8
 * and 7, and index 1 is 180f in every one. The fields are public, static and not final, so
 * reassigning a field or writing an element changes what every reader sees.
 */
package app.paint;

public abstract class FloatPresets {

   /**
    * softGlowFloats differs from glowFloats only at indices 0 and 6 (0.8 instead of 1), and from
    * softShadowFloats only at index 5 (0.05 instead of 0.1).
    */
   public static float[] softGlowFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.05f,
         0.8f, 0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.7f,
         0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.6f
   };

   public static float[] glowFloats = new float[] {
         1f, 180f, 1f, 1f, 1f, 0.05f,
         1f, 0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.7f,
         0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.6f
   };

   public static float[] deepShadowFloats = new float[] {
         1.4f, 180f, 1f, 1f, 1f, 0.02f,
         1.4f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.6f,
         0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.05f
   };

   public static float[] softShadowFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.1f,
         0.8f, 0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.7f,
         0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.6f
   };

   public static float[] shadowFloats = new float[] {
         1f, 180f, 1f, 1f, 1f, 0.1f,
         1f, 0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.7f,
         0.5f, 0.7f, 0f, 1f, 1f, 1f, 0.6f
   };

   /**
    * Holds the same values as deepShadowFloats but is a separate array, so writing to one leaves
    * the other unchanged.
    */
   public static float[] deepShadowAltFloats = new float[] {
         1.4f, 180f, 1f, 1f, 1f, 0.02f,
         1.4f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.6f,
         0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.05f
   };

   /**
    * From here to the end, index 6 is well above index 0 (for example 2.6 against 0.8), whereas
    * each array above keeps those two entries equal.
    */
   public static float[] heavyGlowFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.05f,
         2.6f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.6f,
         0.5f, 0.95f, -0.5f, 1f, 1f, 1f, 0.35f
   };

   public static float[] heavyGlowAltFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.05f,
         2.8f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.4f,
         0.5f, 0.8f, -0.5f, 1f, 1f, 1f, 0.25f
   };

   public static float[] strongGlowFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.05f,
         3.5f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.3f,
         0.5f, 0.6f, -0.5f, 1f, 1f, 1f, 0.2f
   };

   public static float[] wideGlowFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.08f,
         2.3f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.6f,
         0.5f, 0.95f, -0.36f, 1f, 1f, 1f, 0.25f
   };

   public static float[] tightGlowFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.06f,
         2.0f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.5f,
         0.5f, 0.8f, -0.5f, 1f, 1f, 1f, 0.25f
   };

   public static float[] mediumGlowFloats = new float[] {
         0.8f, 180f, 1f, 1f, 1f, 0.05f,
         2.3f, 0.5f, 0.5f, -0.5f, 1f, 1f, 1f, 0.4f,
         0.5f, 0.6f, -0.5f, 1f, 1f, 1f, 0.25f
   };
}
