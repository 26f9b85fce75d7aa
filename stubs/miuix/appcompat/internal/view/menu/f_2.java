/*
 * Stand-in for the maker's renamed menu-item implementation that the talvomex menu entries hold; they
 * only read its item id, which MenuItem declares. Nothing here builds one.
 */
package miuix.appcompat.internal.view.menu;

import android.view.MenuItem;

public abstract class f_2 implements MenuItem {
}
