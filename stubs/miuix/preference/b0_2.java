/*
 * Stand-in for the dimension ids of the maker's miuix.preference library under their renamed name
 * (b0_2): i and h are a row's start and end padding, handed on to appcompat's list item padding.
 */
package miuix.preference;

public final class b0_2 {
    public static final int h = androidx.appcompat.R.dimen.abc_list_item_padding_horizontal_material;
    public static final int i = androidx.appcompat.R.dimen.abc_list_item_padding_horizontal_material;

    private b0_2() {
    }
}
