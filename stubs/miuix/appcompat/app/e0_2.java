/*
 * Stand-in for the maker's renamed action-bar measuring holder whose nested types app/measure names:
 * a_2 is the split-decision parameter bundle (the fields SplitRule reads), f_2 a visible item's three
 * icon sizes (action bar, split tab, normal), b_2..e_2 the request, item, bounds and context the
 * MenuSizer hooks take. Only what app/measure reads is here.
 */
package miuix.appcompat.app;

import android.util.TypedValue;

public final class e0_2 {
    private e0_2() {}

    public static class a_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public boolean e;
        public int f;
        public int g;
        public int h;
        public boolean i;
        public boolean j;
    }

    public static class b_2 {
    }

    public static class c_2 {
    }

    public static class d_2 {
    }

    public static class e_2 {
    }

    public static class f_2 {
        private final TypedValue actionBar;
        private final TypedValue splitTab;
        private final TypedValue normal;

        public f_2(TypedValue actionBar, TypedValue splitTab, TypedValue normal) {
            this.actionBar = actionBar;
            this.splitTab = splitTab;
            this.normal = normal;
        }

        public TypedValue a() {
            return actionBar;
        }

        public TypedValue b() {
            return normal;
        }

        public TypedValue c() {
            return splitTab;
        }
    }
}
