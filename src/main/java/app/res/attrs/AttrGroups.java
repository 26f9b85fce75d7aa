/*
 * Holds static int arrays that group constant values under letter-suffixed names, plus one int
 * field.
 */
package app.res.attrs;

public abstract class AttrGroups {
    /**
     * Never assigned here, so it reads 0 unless other code sets it.
     */
    public static int attrGroupQ;

    /**
     * Each array lists its values in ascending order. An entry's index is its position, so
     * inserting a value shifts the index of every later entry.
     */
    public static int[] attrGroupA = {
        2130969749,
        2130969838
    };

    public static int[] attrGroupB = {
        16843173,
        16843551,
        16844359,
        2130968721,
        2130969326
    };

    /**
     * Eight consecutive values with no gaps.
     */
    public static int[] attrGroupC = {
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969217,
        2130969218,
        2130969219,
        2130969220
    };

    public static int[] attrGroupD = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969211,
        2130969221,
        2130969222,
        2130969223,
        2130970097
    };

    public static int[] attrGroupE = {
        16842755,
        16842960,
        16842961
    };

    /**
     * Matches attrGroupE without its middle value.
     */
    public static int[] attrGroupF = {
        16842755,
        16842961
    };

    public static int[] attrGroupG = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    public static int[] attrGroupH = {
        16843173,
        16844052
    };

    /**
     * Holds the same three values as attrGroupM, but in a separate array, so changing one leaves
     * the other as it is.
     */
    public static int[] attrGroupI = {
        2130969440,
        2130969459,
        2130969974
    };

    /**
     * Seven consecutive values with no gaps.
     */
    public static int[] attrGroupJ = {
        2130969512,
        2130969513,
        2130969514,
        2130969515,
        2130969516,
        2130969517,
        2130969518
    };

    public static int[] attrGroupK = {
        2130969399,
        2130969541,
        2130969561
    };

    /**
     * Holds attrGroupI's three values plus two more, kept in ascending order.
     */
    public static int[] attrGroupL = {
        2130969028,
        2130969440,
        2130969459,
        2130969561,
        2130969974
    };

    public static int[] attrGroupM = {
        2130969440,
        2130969459,
        2130969974
    };

    public static int[] attrGroupN = {
        16842948,
        16842987,
        16842993,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969338,
        2130969778,
        2130969878,
        2130969905
    };

    public static int[] attrGroupO = {
        16842960,
        2130969115,
        2130969260
    };

    /**
     * Its single value is also the first entry of attrGroupN.
     */
    public static int[] attrGroupP = {
        16842948
    };
}
