/*
 * Two shared, reassignable float levels: low 0.2 and high 0.6.
 */
package app.paint;

public abstract class Alpha {
   public static float alphaLow = 0.2f;
   public static float alphaHigh = 0.6f;
}
