/*
 * Stand-in for the renamed styleable table of the maker's visual-check group: the attribute that
 * names the initially checked child, which is the platform's android:checkedButton (RadioGroup's).
 */
package app.res;

public final class StyleableResources {
    public static final int[] insetAttrs = {android.R.attr.checkedButton};
    public static final int stateZero = 0;

    private StyleableResources() {
    }
}
