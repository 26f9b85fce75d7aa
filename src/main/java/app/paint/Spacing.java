/*
 * Derives spacing sizes from spaceUnit 4 once at class load: 12, 16 and 28, with the Alt fields
 * equal to them; reassigning spaceUnit later changes none of these.
 */
package app.paint;

public abstract class Spacing {
   public static int spaceUnit = 2 * 2;
   public static int spaceSmall = spaceUnit * 3;
   public static int spaceMedium = spaceUnit * 4;
   public static int spaceLarge = spaceUnit * 7;

   public static int spaceSmallAlt = spaceUnit * 3;
   public static int spaceMediumAlt = spaceUnit * 4;
   public static int spaceLargeAlt = spaceUnit * 7;

}
