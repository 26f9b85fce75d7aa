/*
 * The three check states an entry can have; allValues returns them in declaration order.
 */
package talvomex;

public enum CheckState {
    NON_SUPPORT, NOT_CHECKED, CHECKED;

    public static CheckState[] allValues() {
        return new CheckState[]{NON_SUPPORT, NOT_CHECKED, CHECKED};
    }
}
