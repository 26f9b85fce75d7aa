/*
 * Wraps an Android Resources object and serves string arrays, single strings and two day-keyed
 * string tables from it. getInstance creates a static ObjectCache on first use and passes the
 * Context to its get. The cache's create hook builds a new instance for that context, and its
 * onAcquire hook calls refreshResources, which runs updateContext to point the instance's
 * resources field at that context's Resources. Every getter reads resources at call time, so the
 * result follows the context that was set last.
 */
package app.locale;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import pool.ObjectCache;

import res.ArrayRes;
import res.StringRes;

import java.util.Locale;

public class LocaleResources {
    /**
     * Set by updateContext and read by every getter; the getters hold no copies of the strings.
     */
    public Resources resources;
    /**
     * Shared by all callers and null until the first getInstance call.
     */
    public static ObjectCache cache;
    /**
     * Needs a non-null context, since updateContext calls getResources on it directly.
     */
    public LocaleResources(Context context) {
        updateContext(context);
    }

    public static LocaleResources getInstance(Context context) {
        if (cache == null) {
            cache = new ObjectCache() {
                @Override
                public void onAcquire(Object target, Object params) {
                    // The base hook runs first. The reused instance is then bound to the Context
                    // of this acquire, so an instance made for one context does not keep serving
                    // another context's resources.
                    super.onAcquire(target, params);
                    refreshResources((LocaleResources) target, (Context) params);
                }

                @Override
                public Object create(Object params) {
                    // A new instance is already bound to the context through its constructor.
                    return new LocaleResources((Context) params);
                }

            };
        }
        return ((LocaleResources) cache.get(context));
    }

    public static void refreshResources(LocaleResources strings, Context context) {
        strings.updateContext(context);
    }

    /**
     * Each array getter loads its array from the current resources on every call.
     */
    public String[] getStringArray1() {
        return resources.getStringArray((ArrayRes.ARRAY_1));
    }

    public String[] getStringArray2() {
        return resources.getStringArray((ArrayRes.ARRAY_2));
    }

    public String[] getStringArray3() {
        return resources.getStringArray((ArrayRes.ARRAY_3));
    }

    public String[] getStringArray4() {
        return resources.getStringArray((ArrayRes.ARRAY_4));
    }

    public String[] getStringArray5() {
        return resources.getStringArray((ArrayRes.ARRAY_5));
    }

    public String[] getStringArray6() {
        return resources.getStringArray((ArrayRes.ARRAY_6));
    }

    public String[] getStringArray7() {
        return resources.getStringArray((ArrayRes.ARRAY_7));
    }

    public String[] getStringArray8() {
        return resources.getStringArray((ArrayRes.ARRAY_8));
    }

    public String[] getStringArray9() {
        return resources.getStringArray((ArrayRes.ARRAY_9));
    }

    public String[] getStringArray10() {
        return resources.getStringArray((ArrayRes.ARRAY_10));
    }

    public String getText1() {
        return resources.getString((StringRes.TEXT_1));
    }

    public String getText2() {
        return resources.getString((StringRes.TEXT_2));
    }

    public String getText3() {
        return resources.getString((StringRes.TEXT_3));
    }

    /**
     * Returns the JVM default locale, not the locale of resources, so it can differ from the
     * language of the strings these getters return.
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }

    // Keys are month * 100 + day.
    public SparseArray getSparseStrings1() {
        // Example key: 0x1f9 is 505, meaning month 5, day 5. The table is built anew, and every
        // string is read again, on each call.
        SparseArray strings = new SparseArray();
        strings.put(0x65, resources.getString((StringRes.LUNAR_FESTIVAL_0101)));
        strings.put(0x73, resources.getString((StringRes.LUNAR_FESTIVAL_0115)));
        strings.put(0xca, resources.getString((StringRes.LUNAR_FESTIVAL_0202)));
        strings.put(0x1f9, resources.getString((StringRes.LUNAR_FESTIVAL_0505)));
        strings.put(0x2c3, resources.getString((StringRes.LUNAR_FESTIVAL_0707)));
        strings.put(0x2cb, resources.getString((StringRes.LUNAR_FESTIVAL_0715)));
        strings.put(0x32f, resources.getString((StringRes.LUNAR_FESTIVAL_0815)));
        strings.put(0x38d, resources.getString((StringRes.LUNAR_FESTIVAL_0909)));
        strings.put(0x4b8, resources.getString((StringRes.LUNAR_FESTIVAL_1208)));
        return strings;
    }

    public String[] getStringArray11() {
        return resources.getStringArray((ArrayRes.ARRAY_11));
    }

    public String[] getStringArray12() {
        return resources.getStringArray((ArrayRes.ARRAY_12));
    }

    /**
     * From here on, getter numbers and ArrayRes numbers differ: 13 reads ARRAY_16, 14 reads
     * ARRAY_13, 15 reads ARRAY_17, 16 reads ARRAY_14 and 17 reads ARRAY_15.
     */
    public String[] getStringArray13() {
        return resources.getStringArray((ArrayRes.ARRAY_16));
    }

    public String[] getStringArray14() {
        return resources.getStringArray((ArrayRes.ARRAY_13));
    }

    public String[] getStringArray15() {
        return resources.getStringArray((ArrayRes.ARRAY_17));
    }

    // Keys are month * 100 + day.
    public SparseArray getSparseStrings2() {
        // Example key: 0x4c9 is 1225, meaning month 12, day 25. Key 707 (0x2c3) also appears in
        // the first table, but the two tables are separate objects, so neither entry replaces the
        // other.
        SparseArray strings = new SparseArray();
        strings.put(0x65, resources.getString((StringRes.SOLAR_FESTIVAL_0101)));
        strings.put(0x6e, resources.getString((StringRes.SOLAR_FESTIVAL_0110)));
        strings.put(0xd6, resources.getString((StringRes.SOLAR_FESTIVAL_0214)));
        strings.put(0x134, resources.getString((StringRes.SOLAR_FESTIVAL_0308)));
        strings.put(0x138, resources.getString((StringRes.SOLAR_FESTIVAL_0312)));
        strings.put(0x13b, resources.getString((StringRes.SOLAR_FESTIVAL_0315)));
        strings.put(0x191, resources.getString((StringRes.SOLAR_FESTIVAL_0401)));
        strings.put(0x1f5, resources.getString((StringRes.SOLAR_FESTIVAL_0501)));
        strings.put(0x1f8, resources.getString((StringRes.SOLAR_FESTIVAL_0504)));
        strings.put(0x200, resources.getString((StringRes.SOLAR_FESTIVAL_0512)));
        strings.put(0x259, resources.getString((StringRes.SOLAR_FESTIVAL_0601)));
        strings.put(0x2bd, resources.getString((StringRes.SOLAR_FESTIVAL_0701)));
        strings.put(0x2c3, resources.getString((StringRes.SOLAR_FESTIVAL_0707)));
        strings.put(0x321, resources.getString((StringRes.SOLAR_FESTIVAL_0801)));
        strings.put(0x387, resources.getString((StringRes.SOLAR_FESTIVAL_0903)));
        strings.put(0x38e, resources.getString((StringRes.SOLAR_FESTIVAL_0910)));
        strings.put(0x396, resources.getString((StringRes.SOLAR_FESTIVAL_0918)));
        strings.put(0x3e9, resources.getString((StringRes.SOLAR_FESTIVAL_1001)));
        strings.put(0x407, resources.getString((StringRes.SOLAR_FESTIVAL_1031)));
        strings.put(0x4bd, resources.getString((StringRes.SOLAR_FESTIVAL_1213)));
        strings.put(0x4c8, resources.getString((StringRes.SOLAR_FESTIVAL_1224)));
        strings.put(0x4c9, resources.getString((StringRes.SOLAR_FESTIVAL_1225)));
        return strings;
    }

    public String[] getStringArray16() {
        return resources.getStringArray((ArrayRes.ARRAY_14));
    }

    public String[] getStringArray17() {
        return resources.getStringArray((ArrayRes.ARRAY_15));
    }

    /**
     * Final, so the constructor's call to it cannot reach a subclass override.
     */
    public final void updateContext(Context context) {
        resources = context.getResources();
    }
}
