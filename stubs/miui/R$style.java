/*
 * Stand-in for the maker's legacy framework styles (miui.R.style): each names the platform theme
 * that gives the same look.
 */
package miui;

public final class R$style {
    /** Day/night theme with an action bar. */
    public static final int Theme_DayNight_ActionBar_NoTitle = android.R.style.Theme_DeviceDefault_DayNight;
}
