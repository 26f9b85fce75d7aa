/*
 * Turns a device Configuration into a font weight, and holds a long list of string constants, each
 * built from one code point. getFontWeight reads an adjustment from the Configuration. It takes
 * the fontWeightAdjustment field when that is usable and otherwise parses a key out of the
 * configuration's toString text. scaleToFontWeight maps any int onto weights 250 to 500, and
 * getScaledFontWeight feeds the first result into the second. The methods are static, keep no
 * state between calls and need no call order. Every constant and the two static fields at the end
 * are created once, in text order, when the class first initializes.
 */
package app.font;

import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Declared abstract and given only static members, so it cannot be instantiated with new and
 * callers reach everything through the class name. None of the three methods reads or writes any
 * of the static fields, so their results depend only on their arguments.
 */
public abstract class FontWeights {
    /**
     * Returns an adjustment on the scale that scaleToFontWeight expects, where 50 maps to weight
     * 330. The configuration must not be null. A positive, defined fontWeightAdjustment field wins
     * over the string lookup. Every failure of the lookup gives 50, so the scaled fallback weight
     * is 330.
     */
    public static int getFontWeight(Configuration configuration)
    {
        // Only a strictly positive, defined field value is used directly; 0, negatives and the
        // undefined marker fall through to the string lookup. The value is not bounded here, so
        // 250 comes back as 250. Only scaleToFontWeight limits it, to 500 for anything above 100.
        if (configuration.fontWeightAdjustment > 0
                && configuration.fontWeightAdjustment
                        != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return configuration.fontWeightAdjustment;
        }
        else {
            // Otherwise read the value from the configuration's string form, defaulting to 50.
            String configStr = configuration.toString();
            // toString is rebuilt on every call and searched from the start, so if the key text
            // occurred more than once, the first occurrence would decide the result. The match
            // needs the key together with its equals sign. In text such as key_var_font_scale=70},
            // pos points at the k.
            int pos = configStr.indexOf("key_var_font_scale=");
            if (pos == -1) {
                return 50;
            }
            // Only parseInt below can throw here. substring at pos + 19 never runs past the end,
            // because the whole key was found at pos, and indexOf reports absence with -1 rather
            // than throwing. The broad catch therefore turns a NumberFormatException into the
            // default of 50.
            try {
                // 19 is the length of key_var_font_scale=, so afterSeparator starts with the first
                // char after the equals sign; for key_var_font_scale=70} it is 70}. If the
                // searched key text is ever changed, this offset must change to the new key's
                // length or the parse will start in the wrong place.
                String afterSeparator = configStr.substring(pos + 19);
                // The value ends at the first closing brace after the key, not at a comma or a
                // space. key_var_font_scale=70, x=1} yields the text 70, x=1, which parseInt
                // rejects, so that input gives 50. key_var_font_scale=} yields an empty string,
                // which also fails to parse and gives 50.
                int endPos = afterSeparator.indexOf("}");
                // With no closing brace anywhere after the key, the value has no end marker. The
                // method returns the default rather than trying to parse the rest of the text.
                if (endPos == -1) {
                    return 50;
                }
                // parseInt accepts digits with an optional leading plus or minus sign and nothing
                // else. So -20 returns -20, 0 returns 0 and 150 returns 150, all unchanged: unlike
                // the field path, this path can return 0 or a negative number. Surrounding spaces,
                // as in " 70", and numbers beyond int range such as 2147483648 throw and end at
                // 50. scaleToFontWeight later maps -20 and 0 to 250 and maps 150 to 500.
                return Integer.parseInt(afterSeparator.substring(0, endPos));
            } catch (Exception e) {
                // This is the same 50 that a missing key or a missing brace produces, so a caller
                // cannot tell a parse failure apart from a real setting of 50.
                return 50;
            }
        }
    }

    /**
     * Chains the two steps. With a usable field of 75 the result is scaleToFontWeight(75) = 330 +
     * 85 = 415. With no usable field and no key in the text it is scaleToFontWeight(50) = 330.
     * Exceptions are not caught here, so a null configuration fails with NullPointerException on
     * the field access inside getFontWeight.
     */
    public static int getScaledFontWeight(Configuration configuration) {
        return scaleToFontWeight(getFontWeight(configuration));
    }

    // Maps an adjustment of 0..100 onto weights 250..500, with 50 mapping to 330.
    public static int scaleToFontWeight(int fontWeightAdjustment)
    {
        // The range checks come before any arithmetic, so inputs as low as Integer.MIN_VALUE never
        // reach the formulas and cannot overflow them. -1 gives 250, the same weight as an input
        // of 0.
        if (fontWeightAdjustment < 0) {
            return 250;
        }
        // Every input from 101 up, Integer.MAX_VALUE included, gives 500. That is the weight the
        // upper formula reaches at exactly 100, so the output does not jump at the top edge of the
        // range.
        if (fontWeightAdjustment > 100) {
            return 500;
        }
        // This check returns what both formulas would give anyway. The lower one at 50 would yield
        // 250 + 80 = 330, and the upper one would yield 330 + 0. Keeping the check means an input
        // of 50 never goes through float math.
        if (fontWeightAdjustment == 50) {
            return 330;
        }
        // Reached only for 0 to 49, since negatives, values above 100 and exactly 50 have all
        // returned already.
        if (fontWeightAdjustment < 50) {
            // Each step of the adjustment adds 1.6 to the weight, 80 spread over 50 steps. The
            // float math is exact for these small integers. The int cast truncates toward zero,
            // which for these non-negative values is the same as floor: 25 gives 40, 49 gives 78.4
            // and then 78, and 0 gives 0.
            int weight = (int) ((80.0f * (float) fontWeightAdjustment) / 50.0f);
            // Results here run from 250 at an input of 0 to 328 at 49, always below the 330
            // returned for 50.
            return 250 + weight;
        } else {
            // diff is always 1 to 50 here, because 50 and values above 100 were handled earlier.
            int diff = fontWeightAdjustment - 50;
            // Each step above 50 adds 3.4, 170 spread over 50 steps, so the upper half climbs more
            // than twice as steeply as the lower half. Truncation again acts as floor: diff 1
            // gives 3.4 and then 3, diff 25 gives 85, and diff 50 gives 170.
            int weight = (int) ((170.0f * (float) diff) / 50.0f);
            // Results run from 333 at an input of 51 to 500 at 100; for example, 75 gives 330 + 85
            // = 415.
            return 330 + weight;
        }
    }

    /**
     * Every constant follows this pattern. Character.toChars returns a two-element char array
     * because each argument is at least 65536, and new String copies that array, so each constant
     * has length 2. Under UTF-16 the first char is 0xD800 plus (value minus 65536) shifted right
     * by 10, and the second char is 0xDC00 plus the low 10 bits. For 983040: 983040 minus 65536 is
     * 917504, which is exactly 896 times 1024. So the chars are 55296 + 896 = 56192 and 56320 + 0
     * = 56320.
     */
    public static final String GLYPH_983040 = new String(Character.toChars(983040));
    /**
     * Each initializer calls new String, so every constant is its own object and never a pooled
     * literal. A string with equal content built elsewhere, even from the same toChars call, is
     * not == to it. Compare these constants with equals, which checks the length and then both
     * chars.
     */
    public static final String GLYPH_983041 = new String(Character.toChars(983041));
    /**
     * The initializer is a method call, not a literal, so none of these fields is a compile-time
     * constant. Other classes read the field at run time instead of inlining its value. A field
     * such as GLYPH_983042 also cannot serve as a case label in a switch on String or as an
     * annotation element value.
     */
    public static final String GLYPH_983042 = new String(Character.toChars(983042));
    public static final String GLYPH_983043 = new String(Character.toChars(983043));
    public static final String GLYPH_983044 = new String(Character.toChars(983044));
    /**
     * String.format("%c", 983045) builds a string equal to this constant, because the %c
     * conversion accepts an int code point above 65535 and writes it as the same two chars.
     */
    public static final String GLYPH_983045 = new String(Character.toChars(983045));
    public static final String GLYPH_983046 = new String(Character.toChars(983046));
    public static final String GLYPH_983047 = new String(Character.toChars(983047));
    public static final String GLYPH_983048 = new String(Character.toChars(983048));
    public static final String GLYPH_983049 = new String(Character.toChars(983049));
    public static final String GLYPH_983050 = new String(Character.toChars(983050));
    public static final String GLYPH_983051 = new String(Character.toChars(983051));
    public static final String GLYPH_983052 = new String(Character.toChars(983052));
    public static final String GLYPH_983053 = new String(Character.toChars(983053));
    public static final String GLYPH_983054 = new String(Character.toChars(983054));
    public static final String GLYPH_983055 = new String(Character.toChars(983055));
    public static final String GLYPH_983056 = new String(Character.toChars(983056));
    public static final String GLYPH_983057 = new String(Character.toChars(983057));
    public static final String GLYPH_983058 = new String(Character.toChars(983058));
    public static final String GLYPH_983059 = new String(Character.toChars(983059));
    public static final String GLYPH_983060 = new String(Character.toChars(983060));
    public static final String GLYPH_983061 = new String(Character.toChars(983061));
    public static final String GLYPH_983062 = new String(Character.toChars(983062));
    public static final String GLYPH_983063 = new String(Character.toChars(983063));
    public static final String GLYPH_983064 = new String(Character.toChars(983064));
    public static final String GLYPH_983065 = new String(Character.toChars(983065));
    public static final String GLYPH_983066 = new String(Character.toChars(983066));
    public static final String GLYPH_983067 = new String(Character.toChars(983067));
    public static final String GLYPH_983068 = new String(Character.toChars(983068));
    public static final String GLYPH_983069 = new String(Character.toChars(983069));
    public static final String GLYPH_983070 = new String(Character.toChars(983070));
    /**
     * Declaration order is not numeric: 983099 sits here between 983070 and 983071. Each
     * initializer depends only on its own literal, so constants can be moved or inserted anywhere
     * in the list without changing any value. Only the order in which they run during class
     * initialization follows the text.
     */
    public static final String GLYPH_983099 = new String(Character.toChars(983099));
    /**
     * String.hashCode for a two-char string is 31 times the first char plus the second.
     * GLYPH_983071 gives 31 × 56192 + 56351 = 1798303. GLYPH_984064, further down, has first char
     * 56193 and gives 31 × 56193 + 56320 = 1798303 as well. As keys in a HashMap such as cache,
     * the two land in the same bucket, and equals tells them apart because their chars differ.
     */
    public static final String GLYPH_983071 = new String(Character.toChars(983071));
    public static final String GLYPH_983072 = new String(Character.toChars(983072));
    public static final String GLYPH_983073 = new String(Character.toChars(983073));
    public static final String GLYPH_983074 = new String(Character.toChars(983074));
    public static final String GLYPH_983075 = new String(Character.toChars(983075));
    public static final String GLYPH_983076 = new String(Character.toChars(983076));
    public static final String GLYPH_983077 = new String(Character.toChars(983077));
    public static final String GLYPH_983078 = new String(Character.toChars(983078));
    public static final String GLYPH_983079 = new String(Character.toChars(983079));
    public static final String GLYPH_983080 = new String(Character.toChars(983080));
    public static final String GLYPH_983081 = new String(Character.toChars(983081));
    public static final String GLYPH_983082 = new String(Character.toChars(983082));
    public static final String GLYPH_983083 = new String(Character.toChars(983083));
    public static final String GLYPH_983084 = new String(Character.toChars(983084));
    public static final String GLYPH_983085 = new String(Character.toChars(983085));
    public static final String GLYPH_983086 = new String(Character.toChars(983086));
    /**
     * length() counts chars, so GLYPH_983144.length() is 2, while codePointCount(0, 2) is 1 and
     * codePointAt(0) returns 983144 again. Code that sizes text or places a cursor by length()
     * sees two positions for each of these constants.
     */
    public static final String GLYPH_983144 = new String(Character.toChars(983144));
    public static final String GLYPH_983145 = new String(Character.toChars(983145));
    public static final String GLYPH_983146 = new String(Character.toChars(983146));
    public static final String GLYPH_983147 = new String(Character.toChars(983147));
    public static final String GLYPH_983148 = new String(Character.toChars(983148));
    public static final String GLYPH_983149 = new String(Character.toChars(983149));
    public static final String GLYPH_983150 = new String(Character.toChars(983150));
    public static final String GLYPH_983151 = new String(Character.toChars(983151));
    public static final String GLYPH_983152 = new String(Character.toChars(983152));
    public static final String GLYPH_983153 = new String(Character.toChars(983153));
    public static final String GLYPH_983154 = new String(Character.toChars(983154));
    public static final String GLYPH_983155 = new String(Character.toChars(983155));
    public static final String GLYPH_983156 = new String(Character.toChars(983156));
    public static final String GLYPH_983157 = new String(Character.toChars(983157));
    public static final String GLYPH_983158 = new String(Character.toChars(983158));
    public static final String GLYPH_983159 = new String(Character.toChars(983159));
    public static final String GLYPH_983160 = new String(Character.toChars(983160));
    public static final String GLYPH_983161 = new String(Character.toChars(983161));
    public static final String GLYPH_983162 = new String(Character.toChars(983162));
    public static final String GLYPH_983163 = new String(Character.toChars(983163));
    public static final String GLYPH_983164 = new String(Character.toChars(983164));
    public static final String GLYPH_983165 = new String(Character.toChars(983165));
    public static final String GLYPH_983166 = new String(Character.toChars(983166));
    public static final String GLYPH_983167 = new String(Character.toChars(983167));
    public static final String GLYPH_983168 = new String(Character.toChars(983168));
    public static final String GLYPH_983169 = new String(Character.toChars(983169));
    public static final String GLYPH_983170 = new String(Character.toChars(983170));
    public static final String GLYPH_983171 = new String(Character.toChars(983171));
    public static final String GLYPH_983172 = new String(Character.toChars(983172));
    public static final String GLYPH_983173 = new String(Character.toChars(983173));
    public static final String GLYPH_983174 = new String(Character.toChars(983174));
    public static final String GLYPH_983175 = new String(Character.toChars(983175));
    public static final String GLYPH_983176 = new String(Character.toChars(983176));
    public static final String GLYPH_983177 = new String(Character.toChars(983177));
    public static final String GLYPH_983178 = new String(Character.toChars(983178));
    public static final String GLYPH_983179 = new String(Character.toChars(983179));
    public static final String GLYPH_983180 = new String(Character.toChars(983180));
    public static final String GLYPH_983181 = new String(Character.toChars(983181));
    public static final String GLYPH_983182 = new String(Character.toChars(983182));
    public static final String GLYPH_983183 = new String(Character.toChars(983183));
    public static final String GLYPH_983184 = new String(Character.toChars(983184));
    public static final String GLYPH_983185 = new String(Character.toChars(983185));
    public static final String GLYPH_983186 = new String(Character.toChars(983186));
    public static final String GLYPH_983189 = new String(Character.toChars(983189));
    public static final String GLYPH_983190 = new String(Character.toChars(983190));
    /**
     * compareTo returns the difference of the first pair of chars that differ. GLYPH_983087 and
     * GLYPH_983190 share the first char 56192. Their second chars are 56320 + 47 = 56367 and 56320
     * + 150 = 56470, so GLYPH_983087.compareTo(GLYPH_983190) is -103. Across these constants,
     * sorting with compareTo gives the same order as sorting by the numbers passed to toChars.
     */
    public static final String GLYPH_983087 = new String(Character.toChars(983087));
    public static final String GLYPH_983088 = new String(Character.toChars(983088));
    public static final String GLYPH_983089 = new String(Character.toChars(983089));
    public static final String GLYPH_983090 = new String(Character.toChars(983090));
    public static final String GLYPH_983091 = new String(Character.toChars(983091));
    public static final String GLYPH_983092 = new String(Character.toChars(983092));
    public static final String GLYPH_983093 = new String(Character.toChars(983093));
    public static final String GLYPH_983094 = new String(Character.toChars(983094));
    public static final String GLYPH_983095 = new String(Character.toChars(983095));
    public static final String GLYPH_983096 = new String(Character.toChars(983096));
    public static final String GLYPH_983097 = new String(Character.toChars(983097));
    public static final String GLYPH_983098 = new String(Character.toChars(983098));
    public static final String GLYPH_983100 = new String(Character.toChars(983100));
    public static final String GLYPH_983101 = new String(Character.toChars(983101));
    public static final String GLYPH_983102 = new String(Character.toChars(983102));
    public static final String GLYPH_983103 = new String(Character.toChars(983103));
    public static final String GLYPH_983104 = new String(Character.toChars(983104));
    public static final String GLYPH_983105 = new String(Character.toChars(983105));
    public static final String GLYPH_983106 = new String(Character.toChars(983106));
    public static final String GLYPH_983107 = new String(Character.toChars(983107));
    public static final String GLYPH_983108 = new String(Character.toChars(983108));
    public static final String GLYPH_983109 = new String(Character.toChars(983109));
    public static final String GLYPH_983110 = new String(Character.toChars(983110));
    public static final String GLYPH_983111 = new String(Character.toChars(983111));
    public static final String GLYPH_983112 = new String(Character.toChars(983112));
    /**
     * charAt and substring work in chars, so GLYPH_983187.substring(0, 1) is a lone first half
     * that no longer holds the value. To step over these constants inside longer text, advance by
     * Character.charCount of the code point, which is 2 for each of them, or use
     * offsetByCodePoints.
     */
    public static final String GLYPH_983187 = new String(Character.toChars(983187));
    public static final String GLYPH_983188 = new String(Character.toChars(983188));
    public static final String GLYPH_983113 = new String(Character.toChars(983113));
    public static final String GLYPH_983114 = new String(Character.toChars(983114));
    public static final String GLYPH_983115 = new String(Character.toChars(983115));
    public static final String GLYPH_983116 = new String(Character.toChars(983116));
    public static final String GLYPH_983117 = new String(Character.toChars(983117));
    public static final String GLYPH_983118 = new String(Character.toChars(983118));
    public static final String GLYPH_983119 = new String(Character.toChars(983119));
    public static final String GLYPH_983120 = new String(Character.toChars(983120));
    public static final String GLYPH_983121 = new String(Character.toChars(983121));
    public static final String GLYPH_983122 = new String(Character.toChars(983122));
    public static final String GLYPH_983123 = new String(Character.toChars(983123));
    public static final String GLYPH_983124 = new String(Character.toChars(983124));
    public static final String GLYPH_983125 = new String(Character.toChars(983125));
    public static final String GLYPH_983126 = new String(Character.toChars(983126));
    public static final String GLYPH_983127 = new String(Character.toChars(983127));
    public static final String GLYPH_983128 = new String(Character.toChars(983128));
    public static final String GLYPH_983129 = new String(Character.toChars(983129));
    public static final String GLYPH_983130 = new String(Character.toChars(983130));
    public static final String GLYPH_983131 = new String(Character.toChars(983131));
    public static final String GLYPH_983132 = new String(Character.toChars(983132));
    public static final String GLYPH_983133 = new String(Character.toChars(983133));
    public static final String GLYPH_983134 = new String(Character.toChars(983134));
    public static final String GLYPH_983135 = new String(Character.toChars(983135));
    public static final String GLYPH_983136 = new String(Character.toChars(983136));
    public static final String GLYPH_983137 = new String(Character.toChars(983137));
    public static final String GLYPH_983138 = new String(Character.toChars(983138));
    public static final String GLYPH_983139 = new String(Character.toChars(983139));
    public static final String GLYPH_983140 = new String(Character.toChars(983140));
    public static final String GLYPH_983141 = new String(Character.toChars(983141));
    public static final String GLYPH_983142 = new String(Character.toChars(983142));
    public static final String GLYPH_983143 = new String(Character.toChars(983143));
    public static final String GLYPH_983191 = new String(Character.toChars(983191));
    public static final String GLYPH_983192 = new String(Character.toChars(983192));
    public static final String GLYPH_983193 = new String(Character.toChars(983193));
    public static final String GLYPH_983194 = new String(Character.toChars(983194));
    public static final String GLYPH_983196 = new String(Character.toChars(983196));
    public static final String GLYPH_983197 = new String(Character.toChars(983197));
    public static final String GLYPH_983198 = new String(Character.toChars(983198));
    public static final String GLYPH_983199 = new String(Character.toChars(983199));
    public static final String GLYPH_983200 = new String(Character.toChars(983200));
    public static final String GLYPH_983201 = new String(Character.toChars(983201));
    public static final String GLYPH_983202 = new String(Character.toChars(983202));
    public static final String GLYPH_983203 = new String(Character.toChars(983203));
    public static final String GLYPH_983204 = new String(Character.toChars(983204));
    public static final String GLYPH_983205 = new String(Character.toChars(983205));
    public static final String GLYPH_983206 = new String(Character.toChars(983206));
    public static final String GLYPH_983207 = new String(Character.toChars(983207));
    public static final String GLYPH_983208 = new String(Character.toChars(983208));
    public static final String GLYPH_983209 = new String(Character.toChars(983209));
    public static final String GLYPH_983210 = new String(Character.toChars(983210));
    public static final String GLYPH_983211 = new String(Character.toChars(983211));
    public static final String GLYPH_983212 = new String(Character.toChars(983212));
    public static final String GLYPH_983213 = new String(Character.toChars(983213));
    public static final String GLYPH_983214 = new String(Character.toChars(983214));
    public static final String GLYPH_983215 = new String(Character.toChars(983215));
    /**
     * 983976 appears here among values near 983215, but its position still carries no meaning. Its
     * offset from 983040 is 936, so its chars are 56192 and 56320 + 936 = 57256. Every value from
     * 983040 through 984063 shares the first char 56192 and differs from the others only in the
     * second char.
     */
    public static final String GLYPH_983976 = new String(Character.toChars(983976));
    public static final String GLYPH_983238 = new String(Character.toChars(983238));
    public static final String GLYPH_983239 = new String(Character.toChars(983239));
    public static final String GLYPH_983240 = new String(Character.toChars(983240));
    public static final String GLYPH_983241 = new String(Character.toChars(983241));
    public static final String GLYPH_983242 = new String(Character.toChars(983242));
    public static final String GLYPH_983243 = new String(Character.toChars(983243));
    public static final String GLYPH_983244 = new String(Character.toChars(983244));
    public static final String GLYPH_983245 = new String(Character.toChars(983245));
    public static final String GLYPH_983246 = new String(Character.toChars(983246));
    public static final String GLYPH_983247 = new String(Character.toChars(983247));
    public static final String GLYPH_983248 = new String(Character.toChars(983248));
    public static final String GLYPH_983249 = new String(Character.toChars(983249));
    public static final String GLYPH_983250 = new String(Character.toChars(983250));
    public static final String GLYPH_983251 = new String(Character.toChars(983251));
    public static final String GLYPH_983252 = new String(Character.toChars(983252));
    public static final String GLYPH_983253 = new String(Character.toChars(983253));
    public static final String GLYPH_983254 = new String(Character.toChars(983254));
    public static final String GLYPH_983255 = new String(Character.toChars(983255));
    public static final String GLYPH_983256 = new String(Character.toChars(983256));
    public static final String GLYPH_983257 = new String(Character.toChars(983257));
    public static final String GLYPH_983258 = new String(Character.toChars(983258));
    public static final String GLYPH_983259 = new String(Character.toChars(983259));
    public static final String GLYPH_983260 = new String(Character.toChars(983260));
    public static final String GLYPH_983261 = new String(Character.toChars(983261));
    public static final String GLYPH_983262 = new String(Character.toChars(983262));
    public static final String GLYPH_983263 = new String(Character.toChars(983263));
    public static final String GLYPH_983264 = new String(Character.toChars(983264));
    public static final String GLYPH_983265 = new String(Character.toChars(983265));
    public static final String GLYPH_983266 = new String(Character.toChars(983266));
    public static final String GLYPH_983267 = new String(Character.toChars(983267));
    public static final String GLYPH_983268 = new String(Character.toChars(983268));
    public static final String GLYPH_983269 = new String(Character.toChars(983269));
    public static final String GLYPH_983270 = new String(Character.toChars(983270));
    public static final String GLYPH_983271 = new String(Character.toChars(983271));
    public static final String GLYPH_983272 = new String(Character.toChars(983272));
    public static final String GLYPH_983273 = new String(Character.toChars(983273));
    public static final String GLYPH_983274 = new String(Character.toChars(983274));
    public static final String GLYPH_983275 = new String(Character.toChars(983275));
    public static final String GLYPH_983276 = new String(Character.toChars(983276));
    public static final String GLYPH_983277 = new String(Character.toChars(983277));
    public static final String GLYPH_983278 = new String(Character.toChars(983278));
    public static final String GLYPH_983279 = new String(Character.toChars(983279));
    public static final String GLYPH_983280 = new String(Character.toChars(983280));
    public static final String GLYPH_983281 = new String(Character.toChars(983281));
    public static final String GLYPH_983282 = new String(Character.toChars(983282));
    public static final String GLYPH_983283 = new String(Character.toChars(983283));
    public static final String GLYPH_983284 = new String(Character.toChars(983284));
    public static final String GLYPH_983285 = new String(Character.toChars(983285));
    public static final String GLYPH_983286 = new String(Character.toChars(983286));
    public static final String GLYPH_983287 = new String(Character.toChars(983287));
    public static final String GLYPH_983288 = new String(Character.toChars(983288));
    public static final String GLYPH_983289 = new String(Character.toChars(983289));
    public static final String GLYPH_983290 = new String(Character.toChars(983290));
    public static final String GLYPH_983291 = new String(Character.toChars(983291));
    public static final String GLYPH_983292 = new String(Character.toChars(983292));
    public static final String GLYPH_983293 = new String(Character.toChars(983293));
    public static final String GLYPH_983294 = new String(Character.toChars(983294));
    public static final String GLYPH_983295 = new String(Character.toChars(983295));
    public static final String GLYPH_983296 = new String(Character.toChars(983296));
    public static final String GLYPH_983297 = new String(Character.toChars(983297));
    public static final String GLYPH_983298 = new String(Character.toChars(983298));
    public static final String GLYPH_983299 = new String(Character.toChars(983299));
    public static final String GLYPH_983300 = new String(Character.toChars(983300));
    public static final String GLYPH_983301 = new String(Character.toChars(983301));
    public static final String GLYPH_983302 = new String(Character.toChars(983302));
    public static final String GLYPH_983303 = new String(Character.toChars(983303));
    public static final String GLYPH_983304 = new String(Character.toChars(983304));
    public static final String GLYPH_983305 = new String(Character.toChars(983305));
    public static final String GLYPH_983306 = new String(Character.toChars(983306));
    public static final String GLYPH_983307 = new String(Character.toChars(983307));
    public static final String GLYPH_983308 = new String(Character.toChars(983308));
    public static final String GLYPH_983309 = new String(Character.toChars(983309));
    public static final String GLYPH_983310 = new String(Character.toChars(983310));
    public static final String GLYPH_983311 = new String(Character.toChars(983311));
    public static final String GLYPH_983312 = new String(Character.toChars(983312));
    public static final String GLYPH_983313 = new String(Character.toChars(983313));
    public static final String GLYPH_983314 = new String(Character.toChars(983314));
    public static final String GLYPH_983315 = new String(Character.toChars(983315));
    public static final String GLYPH_983316 = new String(Character.toChars(983316));
    public static final String GLYPH_983317 = new String(Character.toChars(983317));
    public static final String GLYPH_983318 = new String(Character.toChars(983318));
    public static final String GLYPH_983319 = new String(Character.toChars(983319));
    /**
     * Standard UTF-8, as produced by getBytes(StandardCharsets.UTF_8), turns each constant into 4
     * bytes. The modified UTF-8 written by DataOutputStream.writeUTF encodes each of the two chars
     * separately in 3 bytes, giving 6. Byte counts for text containing these constants therefore
     * depend on which encoder writes it.
     */
    public static final String GLYPH_983321 = new String(Character.toChars(983321));
    public static final String GLYPH_983322 = new String(Character.toChars(983322));
    public static final String GLYPH_983323 = new String(Character.toChars(983323));
    public static final String GLYPH_983324 = new String(Character.toChars(983324));
    public static final String GLYPH_983325 = new String(Character.toChars(983325));
    public static final String GLYPH_983326 = new String(Character.toChars(983326));
    public static final String GLYPH_983327 = new String(Character.toChars(983327));
    public static final String GLYPH_983328 = new String(Character.toChars(983328));
    public static final String GLYPH_983329 = new String(Character.toChars(983329));
    public static final String GLYPH_983330 = new String(Character.toChars(983330));
    public static final String GLYPH_983331 = new String(Character.toChars(983331));
    public static final String GLYPH_983332 = new String(Character.toChars(983332));
    public static final String GLYPH_983333 = new String(Character.toChars(983333));
    public static final String GLYPH_983334 = new String(Character.toChars(983334));
    public static final String GLYPH_983335 = new String(Character.toChars(983335));
    public static final String GLYPH_983336 = new String(Character.toChars(983336));
    public static final String GLYPH_983337 = new String(Character.toChars(983337));
    public static final String GLYPH_983338 = new String(Character.toChars(983338));
    public static final String GLYPH_983339 = new String(Character.toChars(983339));
    public static final String GLYPH_983340 = new String(Character.toChars(983340));
    public static final String GLYPH_983341 = new String(Character.toChars(983341));
    public static final String GLYPH_983342 = new String(Character.toChars(983342));
    public static final String GLYPH_983343 = new String(Character.toChars(983343));
    public static final String GLYPH_983344 = new String(Character.toChars(983344));
    public static final String GLYPH_983345 = new String(Character.toChars(983345));
    public static final String GLYPH_983346 = new String(Character.toChars(983346));
    public static final String GLYPH_983347 = new String(Character.toChars(983347));
    public static final String GLYPH_983348 = new String(Character.toChars(983348));
    public static final String GLYPH_983349 = new String(Character.toChars(983349));
    public static final String GLYPH_983350 = new String(Character.toChars(983350));
    public static final String GLYPH_983351 = new String(Character.toChars(983351));
    public static final String GLYPH_983352 = new String(Character.toChars(983352));
    public static final String GLYPH_983361 = new String(Character.toChars(983361));
    public static final String GLYPH_983362 = new String(Character.toChars(983362));
    public static final String GLYPH_983366 = new String(Character.toChars(983366));
    public static final String GLYPH_983367 = new String(Character.toChars(983367));
    public static final String GLYPH_983372 = new String(Character.toChars(983372));
    public static final String GLYPH_983373 = new String(Character.toChars(983373));
    public static final String GLYPH_983376 = new String(Character.toChars(983376));
    public static final String GLYPH_983377 = new String(Character.toChars(983377));
    public static final String GLYPH_983378 = new String(Character.toChars(983378));
    public static final String GLYPH_983379 = new String(Character.toChars(983379));
    public static final String GLYPH_983380 = new String(Character.toChars(983380));
    public static final String GLYPH_983381 = new String(Character.toChars(983381));
    public static final String GLYPH_983382 = new String(Character.toChars(983382));
    public static final String GLYPH_983383 = new String(Character.toChars(983383));
    public static final String GLYPH_983384 = new String(Character.toChars(983384));
    public static final String GLYPH_983385 = new String(Character.toChars(983385));
    public static final String GLYPH_983386 = new String(Character.toChars(983386));
    public static final String GLYPH_983388 = new String(Character.toChars(983388));
    public static final String GLYPH_983390 = new String(Character.toChars(983390));
    public static final String GLYPH_983391 = new String(Character.toChars(983391));
    public static final String GLYPH_983393 = new String(Character.toChars(983393));
    public static final String GLYPH_983394 = new String(Character.toChars(983394));
    public static final String GLYPH_983395 = new String(Character.toChars(983395));
    public static final String GLYPH_983396 = new String(Character.toChars(983396));
    public static final String GLYPH_983397 = new String(Character.toChars(983397));
    public static final String GLYPH_983398 = new String(Character.toChars(983398));
    public static final String GLYPH_983399 = new String(Character.toChars(983399));
    public static final String GLYPH_983400 = new String(Character.toChars(983400));
    public static final String GLYPH_983401 = new String(Character.toChars(983401));
    public static final String GLYPH_983402 = new String(Character.toChars(983402));
    public static final String GLYPH_983403 = new String(Character.toChars(983403));
    public static final String GLYPH_983404 = new String(Character.toChars(983404));
    public static final String GLYPH_983405 = new String(Character.toChars(983405));
    public static final String GLYPH_983406 = new String(Character.toChars(983406));
    public static final String GLYPH_983407 = new String(Character.toChars(983407));
    public static final String GLYPH_983408 = new String(Character.toChars(983408));
    public static final String GLYPH_983409 = new String(Character.toChars(983409));
    public static final String GLYPH_983410 = new String(Character.toChars(983410));
    public static final String GLYPH_983411 = new String(Character.toChars(983411));
    public static final String GLYPH_983412 = new String(Character.toChars(983412));
    public static final String GLYPH_983413 = new String(Character.toChars(983413));
    public static final String GLYPH_983414 = new String(Character.toChars(983414));
    public static final String GLYPH_983415 = new String(Character.toChars(983415));
    public static final String GLYPH_983416 = new String(Character.toChars(983416));
    public static final String GLYPH_983417 = new String(Character.toChars(983417));
    public static final String GLYPH_983418 = new String(Character.toChars(983418));
    public static final String GLYPH_983419 = new String(Character.toChars(983419));
    public static final String GLYPH_983420 = new String(Character.toChars(983420));
    public static final String GLYPH_983421 = new String(Character.toChars(983421));
    public static final String GLYPH_983422 = new String(Character.toChars(983422));
    public static final String GLYPH_983423 = new String(Character.toChars(983423));
    public static final String GLYPH_983424 = new String(Character.toChars(983424));
    public static final String GLYPH_983425 = new String(Character.toChars(983425));
    public static final String GLYPH_983426 = new String(Character.toChars(983426));
    public static final String GLYPH_983427 = new String(Character.toChars(983427));
    public static final String GLYPH_983428 = new String(Character.toChars(983428));
    public static final String GLYPH_983429 = new String(Character.toChars(983429));
    public static final String GLYPH_983430 = new String(Character.toChars(983430));
    public static final String GLYPH_983431 = new String(Character.toChars(983431));
    public static final String GLYPH_983432 = new String(Character.toChars(983432));
    public static final String GLYPH_983433 = new String(Character.toChars(983433));
    public static final String GLYPH_983434 = new String(Character.toChars(983434));
    public static final String GLYPH_983435 = new String(Character.toChars(983435));
    public static final String GLYPH_983436 = new String(Character.toChars(983436));
    public static final String GLYPH_983437 = new String(Character.toChars(983437));
    public static final String GLYPH_983438 = new String(Character.toChars(983438));
    public static final String GLYPH_983439 = new String(Character.toChars(983439));
    public static final String GLYPH_983440 = new String(Character.toChars(983440));
    public static final String GLYPH_983441 = new String(Character.toChars(983441));
    public static final String GLYPH_983442 = new String(Character.toChars(983442));
    public static final String GLYPH_983443 = new String(Character.toChars(983443));
    public static final String GLYPH_983444 = new String(Character.toChars(983444));
    public static final String GLYPH_983445 = new String(Character.toChars(983445));
    public static final String GLYPH_983446 = new String(Character.toChars(983446));
    public static final String GLYPH_983447 = new String(Character.toChars(983447));
    public static final String GLYPH_983448 = new String(Character.toChars(983448));
    public static final String GLYPH_983449 = new String(Character.toChars(983449));
    public static final String GLYPH_983450 = new String(Character.toChars(983450));
    public static final String GLYPH_983451 = new String(Character.toChars(983451));
    public static final String GLYPH_983452 = new String(Character.toChars(983452));
    public static final String GLYPH_983453 = new String(Character.toChars(983453));
    public static final String GLYPH_983454 = new String(Character.toChars(983454));
    /**
     * Concatenation keeps the pair intact: "a" + GLYPH_983476 has length 3 and codePointCount(0,
     * 3) of 2. StringBuilder.reverse treats a surrogate pair as one unit, so reversing text that
     * contains these constants keeps each pair in its first-then-second order.
     */
    public static final String GLYPH_983476 = new String(Character.toChars(983476));
    public static final String GLYPH_983477 = new String(Character.toChars(983477));
    public static final String GLYPH_983478 = new String(Character.toChars(983478));
    public static final String GLYPH_983479 = new String(Character.toChars(983479));
    public static final String GLYPH_983480 = new String(Character.toChars(983480));
    public static final String GLYPH_983483 = new String(Character.toChars(983483));
    public static final String GLYPH_983485 = new String(Character.toChars(983485));
    public static final String GLYPH_983499 = new String(Character.toChars(983499));
    public static final String GLYPH_983502 = new String(Character.toChars(983502));
    public static final String GLYPH_983503 = new String(Character.toChars(983503));
    public static final String GLYPH_983504 = new String(Character.toChars(983504));
    public static final String GLYPH_983505 = new String(Character.toChars(983505));
    public static final String GLYPH_983506 = new String(Character.toChars(983506));
    public static final String GLYPH_983507 = new String(Character.toChars(983507));
    public static final String GLYPH_983508 = new String(Character.toChars(983508));
    public static final String GLYPH_983509 = new String(Character.toChars(983509));
    public static final String GLYPH_983510 = new String(Character.toChars(983510));
    public static final String GLYPH_983511 = new String(Character.toChars(983511));
    public static final String GLYPH_983512 = new String(Character.toChars(983512));
    public static final String GLYPH_983513 = new String(Character.toChars(983513));
    public static final String GLYPH_983514 = new String(Character.toChars(983514));
    public static final String GLYPH_983515 = new String(Character.toChars(983515));
    public static final String GLYPH_983516 = new String(Character.toChars(983516));
    public static final String GLYPH_983517 = new String(Character.toChars(983517));
    public static final String GLYPH_983518 = new String(Character.toChars(983518));
    public static final String GLYPH_983519 = new String(Character.toChars(983519));
    public static final String GLYPH_983520 = new String(Character.toChars(983520));
    public static final String GLYPH_983521 = new String(Character.toChars(983521));
    public static final String GLYPH_983522 = new String(Character.toChars(983522));
    public static final String GLYPH_983523 = new String(Character.toChars(983523));
    public static final String GLYPH_983524 = new String(Character.toChars(983524));
    public static final String GLYPH_983525 = new String(Character.toChars(983525));
    public static final String GLYPH_983526 = new String(Character.toChars(983526));
    public static final String GLYPH_983527 = new String(Character.toChars(983527));
    public static final String GLYPH_983528 = new String(Character.toChars(983528));
    public static final String GLYPH_983529 = new String(Character.toChars(983529));
    public static final String GLYPH_983530 = new String(Character.toChars(983530));
    public static final String GLYPH_983531 = new String(Character.toChars(983531));
    public static final String GLYPH_983532 = new String(Character.toChars(983532));
    public static final String GLYPH_983533 = new String(Character.toChars(983533));
    public static final String GLYPH_983534 = new String(Character.toChars(983534));
    public static final String GLYPH_983535 = new String(Character.toChars(983535));
    public static final String GLYPH_983536 = new String(Character.toChars(983536));
    public static final String GLYPH_983537 = new String(Character.toChars(983537));
    public static final String GLYPH_983538 = new String(Character.toChars(983538));
    public static final String GLYPH_983539 = new String(Character.toChars(983539));
    public static final String GLYPH_983541 = new String(Character.toChars(983541));
    public static final String GLYPH_983542 = new String(Character.toChars(983542));
    public static final String GLYPH_983544 = new String(Character.toChars(983544));
    public static final String GLYPH_983545 = new String(Character.toChars(983545));
    public static final String GLYPH_983546 = new String(Character.toChars(983546));
    public static final String GLYPH_983547 = new String(Character.toChars(983547));
    public static final String GLYPH_983548 = new String(Character.toChars(983548));
    public static final String GLYPH_983549 = new String(Character.toChars(983549));
    public static final String GLYPH_983550 = new String(Character.toChars(983550));
    public static final String GLYPH_983551 = new String(Character.toChars(983551));
    public static final String GLYPH_983552 = new String(Character.toChars(983552));
    public static final String GLYPH_983553 = new String(Character.toChars(983553));
    public static final String GLYPH_983554 = new String(Character.toChars(983554));
    public static final String GLYPH_983555 = new String(Character.toChars(983555));
    public static final String GLYPH_983556 = new String(Character.toChars(983556));
    public static final String GLYPH_983557 = new String(Character.toChars(983557));
    public static final String GLYPH_983558 = new String(Character.toChars(983558));
    public static final String GLYPH_983559 = new String(Character.toChars(983559));
    public static final String GLYPH_983562 = new String(Character.toChars(983562));
    public static final String GLYPH_983563 = new String(Character.toChars(983563));
    public static final String GLYPH_983564 = new String(Character.toChars(983564));
    public static final String GLYPH_983565 = new String(Character.toChars(983565));
    public static final String GLYPH_983566 = new String(Character.toChars(983566));
    public static final String GLYPH_983567 = new String(Character.toChars(983567));
    public static final String GLYPH_983568 = new String(Character.toChars(983568));
    public static final String GLYPH_983569 = new String(Character.toChars(983569));
    public static final String GLYPH_983570 = new String(Character.toChars(983570));
    public static final String GLYPH_983571 = new String(Character.toChars(983571));
    /**
     * java.util.regex matches by code point, so the pattern "." consumes all of GLYPH_983609 in
     * one step, and "^.$" matches the whole constant.
     */
    public static final String GLYPH_983609 = new String(Character.toChars(983609));
    public static final String GLYPH_983800 = new String(Character.toChars(983800));
    public static final String GLYPH_983801 = new String(Character.toChars(983801));
    public static final String GLYPH_983802 = new String(Character.toChars(983802));
    public static final String GLYPH_983803 = new String(Character.toChars(983803));
    public static final String GLYPH_983804 = new String(Character.toChars(983804));
    public static final String GLYPH_983805 = new String(Character.toChars(983805));
    public static final String GLYPH_983806 = new String(Character.toChars(983806));
    public static final String GLYPH_983807 = new String(Character.toChars(983807));
    public static final String GLYPH_983808 = new String(Character.toChars(983808));
    public static final String GLYPH_983809 = new String(Character.toChars(983809));
    public static final String GLYPH_983812 = new String(Character.toChars(983812));
    public static final String GLYPH_983813 = new String(Character.toChars(983813));
    public static final String GLYPH_983816 = new String(Character.toChars(983816));
    public static final String GLYPH_983817 = new String(Character.toChars(983817));
    public static final String GLYPH_983818 = new String(Character.toChars(983818));
    public static final String GLYPH_983819 = new String(Character.toChars(983819));
    public static final String GLYPH_983820 = new String(Character.toChars(983820));
    public static final String GLYPH_983821 = new String(Character.toChars(983821));
    public static final String GLYPH_983822 = new String(Character.toChars(983822));
    public static final String GLYPH_983823 = new String(Character.toChars(983823));
    public static final String GLYPH_983824 = new String(Character.toChars(983824));
    public static final String GLYPH_983825 = new String(Character.toChars(983825));
    public static final String GLYPH_983826 = new String(Character.toChars(983826));
    /**
     * For every constant, Character.isHighSurrogate holds for charAt(0) and isLowSurrogate holds
     * for charAt(1). Character.toCodePoint reverses the split. For GLYPH_983904 the chars are
     * 56192 and 56320 + 864 = 57184. Then ((56192 - 55296) << 10) + (57184 - 56320) + 65536 =
     * 917504 + 864 + 65536 = 983904.
     */
    public static final String GLYPH_983904 = new String(Character.toChars(983904));
    public static final String GLYPH_983919 = new String(Character.toChars(983919));
    public static final String GLYPH_983920 = new String(Character.toChars(983920));
    public static final String GLYPH_983921 = new String(Character.toChars(983921));
    public static final String GLYPH_983922 = new String(Character.toChars(983922));
    public static final String GLYPH_983923 = new String(Character.toChars(983923));
    public static final String GLYPH_983924 = new String(Character.toChars(983924));
    public static final String GLYPH_983925 = new String(Character.toChars(983925));
    public static final String GLYPH_983926 = new String(Character.toChars(983926));
    public static final String GLYPH_983977 = new String(Character.toChars(983977));
    public static final String GLYPH_983978 = new String(Character.toChars(983978));
    public static final String GLYPH_983979 = new String(Character.toChars(983979));
    public static final String GLYPH_983980 = new String(Character.toChars(983980));
    public static final String GLYPH_983981 = new String(Character.toChars(983981));
    public static final String GLYPH_983982 = new String(Character.toChars(983982));
    public static final String GLYPH_983983 = new String(Character.toChars(983983));
    public static final String GLYPH_983984 = new String(Character.toChars(983984));
    public static final String GLYPH_983985 = new String(Character.toChars(983985));
    public static final String GLYPH_983986 = new String(Character.toChars(983986));
    public static final String GLYPH_983987 = new String(Character.toChars(983987));
    public static final String GLYPH_983988 = new String(Character.toChars(983988));
    public static final String GLYPH_983989 = new String(Character.toChars(983989));
    public static final String GLYPH_983990 = new String(Character.toChars(983990));
    public static final String GLYPH_983991 = new String(Character.toChars(983991));
    public static final String GLYPH_983992 = new String(Character.toChars(983992));
    public static final String GLYPH_983993 = new String(Character.toChars(983993));
    public static final String GLYPH_983994 = new String(Character.toChars(983994));
    public static final String GLYPH_983995 = new String(Character.toChars(983995));
    public static final String GLYPH_983996 = new String(Character.toChars(983996));
    public static final String GLYPH_983997 = new String(Character.toChars(983997));
    /**
     * The run from 984024 to 984052 stays inside the block that uses first char 56192. 984024 is
     * 984 above 983040, so its second char is 56320 + 984 = 57304.
     */
    public static final String GLYPH_984024 = new String(Character.toChars(984024));
    public static final String GLYPH_984025 = new String(Character.toChars(984025));
    public static final String GLYPH_984026 = new String(Character.toChars(984026));
    public static final String GLYPH_984027 = new String(Character.toChars(984027));
    public static final String GLYPH_984028 = new String(Character.toChars(984028));
    public static final String GLYPH_984029 = new String(Character.toChars(984029));
    public static final String GLYPH_984030 = new String(Character.toChars(984030));
    public static final String GLYPH_984031 = new String(Character.toChars(984031));
    public static final String GLYPH_984032 = new String(Character.toChars(984032));
    public static final String GLYPH_984033 = new String(Character.toChars(984033));
    public static final String GLYPH_984034 = new String(Character.toChars(984034));
    public static final String GLYPH_984035 = new String(Character.toChars(984035));
    public static final String GLYPH_984036 = new String(Character.toChars(984036));
    public static final String GLYPH_984037 = new String(Character.toChars(984037));
    public static final String GLYPH_984038 = new String(Character.toChars(984038));
    public static final String GLYPH_984039 = new String(Character.toChars(984039));
    public static final String GLYPH_984040 = new String(Character.toChars(984040));
    public static final String GLYPH_984041 = new String(Character.toChars(984041));
    public static final String GLYPH_984042 = new String(Character.toChars(984042));
    public static final String GLYPH_984043 = new String(Character.toChars(984043));
    public static final String GLYPH_984044 = new String(Character.toChars(984044));
    public static final String GLYPH_984045 = new String(Character.toChars(984045));
    public static final String GLYPH_984046 = new String(Character.toChars(984046));
    public static final String GLYPH_984047 = new String(Character.toChars(984047));
    public static final String GLYPH_984048 = new String(Character.toChars(984048));
    public static final String GLYPH_984049 = new String(Character.toChars(984049));
    public static final String GLYPH_984050 = new String(Character.toChars(984050));
    public static final String GLYPH_984051 = new String(Character.toChars(984051));
    public static final String GLYPH_984052 = new String(Character.toChars(984052));
    public static final String GLYPH_984054 = new String(Character.toChars(984054));
    public static final String GLYPH_984055 = new String(Character.toChars(984055));
    public static final String GLYPH_984056 = new String(Character.toChars(984056));
    public static final String GLYPH_984057 = new String(Character.toChars(984057));
    public static final String GLYPH_984058 = new String(Character.toChars(984058));
    public static final String GLYPH_984059 = new String(Character.toChars(984059));
    public static final String GLYPH_984060 = new String(Character.toChars(984060));
    public static final String GLYPH_984061 = new String(Character.toChars(984061));
    public static final String GLYPH_984062 = new String(Character.toChars(984062));
    public static final String GLYPH_984063 = new String(Character.toChars(984063));
    /**
     * 984064 is the point where the first char changes: 984064 - 65536 = 918528 = 897 × 1024. Its
     * chars are therefore 55296 + 897 = 56193 and 56320. Code that groups these constants by
     * charAt(0) puts this value in a different group from every value below 984064.
     */
    public static final String GLYPH_984064 = new String(Character.toChars(984064));
    public static final String GLYPH_984065 = new String(Character.toChars(984065));
    public static final String GLYPH_984066 = new String(Character.toChars(984066));
    /**
     * String.codePoints() yields one int for this constant, 984067, while chars() yields two,
     * 56193 and 56323. Iterate with codePoints when each constant must count as a single item.
     */
    public static final String GLYPH_984067 = new String(Character.toChars(984067));
    /**
     * Class initialization runs every initializer in this list in text order, each doing one
     * toChars call and one String allocation. It happens once, on the first active use of
     * FontWeights. Even the first getFontWeight or scaleToFontWeight call therefore waits for all
     * of these strings to be built before its own code runs.
     */
    public static final String GLYPH_983216 = new String(Character.toChars(983216));
    public static final String GLYPH_983217 = new String(Character.toChars(983217));
    public static final String GLYPH_983218 = new String(Character.toChars(983218));
    public static final String GLYPH_983219 = new String(Character.toChars(983219));
    public static final String GLYPH_983220 = new String(Character.toChars(983220));
    public static final String GLYPH_983221 = new String(Character.toChars(983221));
    public static final String GLYPH_983222 = new String(Character.toChars(983222));
    public static final String GLYPH_983223 = new String(Character.toChars(983223));
    public static final String GLYPH_983224 = new String(Character.toChars(983224));
    public static final String GLYPH_983225 = new String(Character.toChars(983225));
    public static final String GLYPH_983226 = new String(Character.toChars(983226));
    public static final String GLYPH_983227 = new String(Character.toChars(983227));
    public static final String GLYPH_983228 = new String(Character.toChars(983228));
    public static final String GLYPH_983229 = new String(Character.toChars(983229));
    public static final String GLYPH_983230 = new String(Character.toChars(983230));
    public static final String GLYPH_983231 = new String(Character.toChars(983231));
    public static final String GLYPH_983232 = new String(Character.toChars(983232));
    public static final String GLYPH_983233 = new String(Character.toChars(983233));
    public static final String GLYPH_983234 = new String(Character.toChars(983234));
    public static final String GLYPH_983235 = new String(Character.toChars(983235));
    public static final String GLYPH_983236 = new String(Character.toChars(983236));
    /**
     * Character.toChars throws IllegalArgumentException for a value below 0 or above 1114111, and
     * every value in this list lies inside that range. A constant added with an out-of-range value
     * would make class initialization fail with ExceptionInInitializerError. After that, every
     * later use of the class, the weight methods included, throws NoClassDefFoundError.
     */
    public static final String GLYPH_983371 = new String(Character.toChars(983371));
    public static final String GLYPH_983387 = new String(Character.toChars(983387));
    public static final String GLYPH_983389 = new String(Character.toChars(983389));
    public static final String GLYPH_983392 = new String(Character.toChars(983392));
    public static final String GLYPH_983572 = new String(Character.toChars(983572));
    public static final String GLYPH_983810 = new String(Character.toChars(983810));
    public static final String GLYPH_983811 = new String(Character.toChars(983811));
    public static final String GLYPH_983814 = new String(Character.toChars(983814));
    public static final String GLYPH_983815 = new String(Character.toChars(983815));
    public static final String GLYPH_984053 = new String(Character.toChars(984053));
    public static final String GLYPH_983363 = new String(Character.toChars(983363));
    public static final String GLYPH_983364 = new String(Character.toChars(983364));
    public static final String GLYPH_983365 = new String(Character.toChars(983365));
    public static final String GLYPH_983368 = new String(Character.toChars(983368));
    public static final String GLYPH_983369 = new String(Character.toChars(983369));
    /**
     * The JVM finishes class initialization before any thread can read these fields. Strings are
     * immutable and the fields are final, so every thread that reads a constant sees the same
     * fully built two-char string.
     */
    public static final String GLYPH_983845 = new String(Character.toChars(983845));
    public static final String GLYPH_983846 = new String(Character.toChars(983846));
    public static final String GLYPH_983847 = new String(Character.toChars(983847));
    public static final String GLYPH_983848 = new String(Character.toChars(983848));
    public static final String GLYPH_983849 = new String(Character.toChars(983849));
    public static final String GLYPH_983855 = new String(Character.toChars(983855));
    public static final String GLYPH_983856 = new String(Character.toChars(983856));
    public static final String GLYPH_983857 = new String(Character.toChars(983857));
    public static final String GLYPH_983573 = new String(Character.toChars(983573));
    public static final String GLYPH_983455 = new String(Character.toChars(983455));
    public static final String GLYPH_983456 = new String(Character.toChars(983456));
    public static final String GLYPH_983457 = new String(Character.toChars(983457));
    public static final String GLYPH_983574 = new String(Character.toChars(983574));
    public static final String GLYPH_983458 = new String(Character.toChars(983458));
    public static final String GLYPH_983459 = new String(Character.toChars(983459));
    public static final String GLYPH_983575 = new String(Character.toChars(983575));
    public static final String GLYPH_983460 = new String(Character.toChars(983460));
    public static final String GLYPH_983576 = new String(Character.toChars(983576));
    public static final String GLYPH_983577 = new String(Character.toChars(983577));
    public static final String GLYPH_983578 = new String(Character.toChars(983578));
    public static final String GLYPH_983579 = new String(Character.toChars(983579));
    public static final String GLYPH_983461 = new String(Character.toChars(983461));
    public static final String GLYPH_983462 = new String(Character.toChars(983462));
    public static final String GLYPH_983580 = new String(Character.toChars(983580));
    public static final String GLYPH_983581 = new String(Character.toChars(983581));
    public static final String GLYPH_983582 = new String(Character.toChars(983582));
    public static final String GLYPH_983583 = new String(Character.toChars(983583));
    public static final String GLYPH_983584 = new String(Character.toChars(983584));
    public static final String GLYPH_983585 = new String(Character.toChars(983585));
    public static final String GLYPH_983586 = new String(Character.toChars(983586));
    public static final String GLYPH_983463 = new String(Character.toChars(983463));
    public static final String GLYPH_983464 = new String(Character.toChars(983464));
    public static final String GLYPH_983465 = new String(Character.toChars(983465));
    public static final String GLYPH_983466 = new String(Character.toChars(983466));
    public static final String GLYPH_983467 = new String(Character.toChars(983467));
    public static final String GLYPH_983587 = new String(Character.toChars(983587));
    public static final String GLYPH_983588 = new String(Character.toChars(983588));
    public static final String GLYPH_983589 = new String(Character.toChars(983589));
    public static final String GLYPH_983590 = new String(Character.toChars(983590));
    public static final String GLYPH_983591 = new String(Character.toChars(983591));
    public static final String GLYPH_983468 = new String(Character.toChars(983468));
    public static final String GLYPH_983592 = new String(Character.toChars(983592));
    public static final String GLYPH_983469 = new String(Character.toChars(983469));
    public static final String GLYPH_983607 = new String(Character.toChars(983607));
    public static final String GLYPH_983470 = new String(Character.toChars(983470));
    public static final String GLYPH_983471 = new String(Character.toChars(983471));
    public static final String GLYPH_983472 = new String(Character.toChars(983472));
    public static final String GLYPH_983473 = new String(Character.toChars(983473));
    public static final String GLYPH_983474 = new String(Character.toChars(983474));
    public static final String GLYPH_983475 = new String(Character.toChars(983475));
    /**
     * equals on two of these constants compares lengths and then both chars. For 983776 and 983777
     * the first chars match at 56192, and the second chars, 57056 and 57057, decide the result.
     */
    public static final String GLYPH_983776 = new String(Character.toChars(983776));
    public static final String GLYPH_983777 = new String(Character.toChars(983777));
    public static final String GLYPH_983778 = new String(Character.toChars(983778));
    public static final String GLYPH_983779 = new String(Character.toChars(983779));
    public static final String GLYPH_983780 = new String(Character.toChars(983780));
    public static final String GLYPH_983781 = new String(Character.toChars(983781));
    public static final String GLYPH_983782 = new String(Character.toChars(983782));
    public static final String GLYPH_983594 = new String(Character.toChars(983594));
    public static final String GLYPH_983595 = new String(Character.toChars(983595));
    public static final String GLYPH_983596 = new String(Character.toChars(983596));
    public static final String GLYPH_983597 = new String(Character.toChars(983597));
    public static final String GLYPH_983598 = new String(Character.toChars(983598));
    public static final String GLYPH_983599 = new String(Character.toChars(983599));
    public static final String GLYPH_983600 = new String(Character.toChars(983600));
    public static final String GLYPH_983601 = new String(Character.toChars(983601));
    public static final String GLYPH_983602 = new String(Character.toChars(983602));
    public static final String GLYPH_983603 = new String(Character.toChars(983603));
    public static final String GLYPH_983604 = new String(Character.toChars(983604));
    public static final String GLYPH_983605 = new String(Character.toChars(983605));
    public static final String GLYPH_983783 = new String(Character.toChars(983783));
    public static final String GLYPH_983784 = new String(Character.toChars(983784));
    public static final String GLYPH_983606 = new String(Character.toChars(983606));
    public static final String GLYPH_983608 = new String(Character.toChars(983608));
    public static final String GLYPH_983785 = new String(Character.toChars(983785));
    public static final String GLYPH_983786 = new String(Character.toChars(983786));
    public static final String GLYPH_983787 = new String(Character.toChars(983787));
    public static final String GLYPH_983788 = new String(Character.toChars(983788));
    public static final String GLYPH_983789 = new String(Character.toChars(983789));
    public static final String GLYPH_983790 = new String(Character.toChars(983790));
    public static final String GLYPH_983791 = new String(Character.toChars(983791));
    public static final String GLYPH_983355 = new String(Character.toChars(983355));
    public static final String GLYPH_983356 = new String(Character.toChars(983356));
    public static final String GLYPH_983792 = new String(Character.toChars(983792));
    public static final String GLYPH_983793 = new String(Character.toChars(983793));
    public static final String GLYPH_983794 = new String(Character.toChars(983794));
    public static final String GLYPH_983795 = new String(Character.toChars(983795));
    public static final String GLYPH_983357 = new String(Character.toChars(983357));
    public static final String GLYPH_983358 = new String(Character.toChars(983358));
    public static final String GLYPH_983359 = new String(Character.toChars(983359));
    public static final String GLYPH_983360 = new String(Character.toChars(983360));
    public static final String GLYPH_983796 = new String(Character.toChars(983796));
    public static final String GLYPH_983613 = new String(Character.toChars(983613));
    public static final String GLYPH_983797 = new String(Character.toChars(983797));
    /**
     * Character.isSupplementaryCodePoint(983998) is true and Character.charCount(983998) is 2,
     * which matches the length of the string built here. Character.isBmpCodePoint is false for
     * this value and for every other value in this list.
     */
    public static final String GLYPH_983998 = new String(Character.toChars(983998));
    public static final String GLYPH_983999 = new String(Character.toChars(983999));
    public static final String GLYPH_984000 = new String(Character.toChars(984000));
    public static final String GLYPH_984001 = new String(Character.toChars(984001));
    public static final String GLYPH_983798 = new String(Character.toChars(983798));
    public static final String GLYPH_983799 = new String(Character.toChars(983799));
    public static final String GLYPH_983618 = new String(Character.toChars(983618));
    public static final String GLYPH_984002 = new String(Character.toChars(984002));
    public static final String GLYPH_983620 = new String(Character.toChars(983620));
    public static final String GLYPH_984003 = new String(Character.toChars(984003));
    public static final String GLYPH_984004 = new String(Character.toChars(984004));
    public static final String GLYPH_983623 = new String(Character.toChars(983623));
    public static final String GLYPH_983624 = new String(Character.toChars(983624));
    public static final String GLYPH_983625 = new String(Character.toChars(983625));
    public static final String GLYPH_983627 = new String(Character.toChars(983627));
    public static final String GLYPH_983628 = new String(Character.toChars(983628));
    public static final String GLYPH_983632 = new String(Character.toChars(983632));
    public static final String GLYPH_983629 = new String(Character.toChars(983629));
    public static final String GLYPH_983630 = new String(Character.toChars(983630));
    public static final String GLYPH_983634 = new String(Character.toChars(983634));
    public static final String GLYPH_983610 = new String(Character.toChars(983610));
    public static final String GLYPH_983611 = new String(Character.toChars(983611));
    public static final String GLYPH_983631 = new String(Character.toChars(983631));
    public static final String GLYPH_983612 = new String(Character.toChars(983612));
    public static final String GLYPH_983665 = new String(Character.toChars(983665));
    public static final String GLYPH_983829 = new String(Character.toChars(983829));
    public static final String GLYPH_983633 = new String(Character.toChars(983633));
    public static final String GLYPH_984006 = new String(Character.toChars(984006));
    public static final String GLYPH_984007 = new String(Character.toChars(984007));
    public static final String GLYPH_984008 = new String(Character.toChars(984008));
    public static final String GLYPH_983830 = new String(Character.toChars(983830));
    public static final String GLYPH_983638 = new String(Character.toChars(983638));
    public static final String GLYPH_983831 = new String(Character.toChars(983831));
    public static final String GLYPH_983832 = new String(Character.toChars(983832));
    public static final String GLYPH_983833 = new String(Character.toChars(983833));
    public static final String GLYPH_983639 = new String(Character.toChars(983639));
    public static final String GLYPH_983640 = new String(Character.toChars(983640));
    public static final String GLYPH_983641 = new String(Character.toChars(983641));
    public static final String GLYPH_983834 = new String(Character.toChars(983834));
    public static final String GLYPH_983835 = new String(Character.toChars(983835));
    public static final String GLYPH_983836 = new String(Character.toChars(983836));
    public static final String GLYPH_983642 = new String(Character.toChars(983642));
    public static final String GLYPH_983837 = new String(Character.toChars(983837));
    public static final String GLYPH_983838 = new String(Character.toChars(983838));
    public static final String GLYPH_983839 = new String(Character.toChars(983839));
    public static final String GLYPH_984009 = new String(Character.toChars(984009));
    public static final String GLYPH_983840 = new String(Character.toChars(983840));
    public static final String GLYPH_983644 = new String(Character.toChars(983644));
    public static final String GLYPH_983645 = new String(Character.toChars(983645));
    public static final String GLYPH_983841 = new String(Character.toChars(983841));
    public static final String GLYPH_983646 = new String(Character.toChars(983646));
    public static final String GLYPH_983647 = new String(Character.toChars(983647));
    public static final String GLYPH_983648 = new String(Character.toChars(983648));
    public static final String GLYPH_983649 = new String(Character.toChars(983649));
    public static final String GLYPH_983650 = new String(Character.toChars(983650));
    public static final String GLYPH_983842 = new String(Character.toChars(983842));
    public static final String GLYPH_983651 = new String(Character.toChars(983651));
    public static final String GLYPH_984010 = new String(Character.toChars(984010));
    public static final String GLYPH_983843 = new String(Character.toChars(983843));
    public static final String GLYPH_983653 = new String(Character.toChars(983653));
    public static final String GLYPH_983654 = new String(Character.toChars(983654));
    public static final String GLYPH_983844 = new String(Character.toChars(983844));
    public static final String GLYPH_983861 = new String(Character.toChars(983861));
    public static final String GLYPH_983862 = new String(Character.toChars(983862));
    public static final String GLYPH_983863 = new String(Character.toChars(983863));
    public static final String GLYPH_983864 = new String(Character.toChars(983864));
    public static final String GLYPH_983865 = new String(Character.toChars(983865));
    public static final String GLYPH_983866 = new String(Character.toChars(983866));
    public static final String GLYPH_983867 = new String(Character.toChars(983867));
    public static final String GLYPH_983868 = new String(Character.toChars(983868));
    public static final String GLYPH_983655 = new String(Character.toChars(983655));
    public static final String GLYPH_983869 = new String(Character.toChars(983869));
    public static final String GLYPH_983870 = new String(Character.toChars(983870));
    public static final String GLYPH_983871 = new String(Character.toChars(983871));
    public static final String GLYPH_983656 = new String(Character.toChars(983656));
    public static final String GLYPH_983872 = new String(Character.toChars(983872));
    public static final String GLYPH_983873 = new String(Character.toChars(983873));
    public static final String GLYPH_983657 = new String(Character.toChars(983657));
    public static final String GLYPH_983874 = new String(Character.toChars(983874));
    public static final String GLYPH_983875 = new String(Character.toChars(983875));
    public static final String GLYPH_983876 = new String(Character.toChars(983876));
    public static final String GLYPH_983877 = new String(Character.toChars(983877));
    public static final String GLYPH_983878 = new String(Character.toChars(983878));
    public static final String GLYPH_983879 = new String(Character.toChars(983879));
    public static final String GLYPH_984011 = new String(Character.toChars(984011));
    public static final String GLYPH_984012 = new String(Character.toChars(984012));
    public static final String GLYPH_984013 = new String(Character.toChars(984013));
    public static final String GLYPH_984014 = new String(Character.toChars(984014));
    public static final String GLYPH_984015 = new String(Character.toChars(984015));
    public static final String GLYPH_984017 = new String(Character.toChars(984017));
    public static final String GLYPH_983880 = new String(Character.toChars(983880));
    public static final String GLYPH_984023 = new String(Character.toChars(984023));
    public static final String GLYPH_983881 = new String(Character.toChars(983881));
    public static final String GLYPH_983882 = new String(Character.toChars(983882));
    public static final String GLYPH_983883 = new String(Character.toChars(983883));
    public static final String GLYPH_983884 = new String(Character.toChars(983884));
    public static final String GLYPH_983885 = new String(Character.toChars(983885));
    public static final String GLYPH_983886 = new String(Character.toChars(983886));
    public static final String GLYPH_983887 = new String(Character.toChars(983887));
    public static final String GLYPH_983888 = new String(Character.toChars(983888));
    public static final String GLYPH_983889 = new String(Character.toChars(983889));
    public static final String GLYPH_983658 = new String(Character.toChars(983658));
    public static final String GLYPH_983890 = new String(Character.toChars(983890));
    /**
     * new String(Character.toChars(983320)) has the same content as
     * String.valueOf(Character.toChars(983320)) and as new String(new int[] {983320}, 0, 1).
     * Switching between these construction forms leaves the results of equals and hashCode
     * unchanged.
     */
    public static final String GLYPH_983320 = new String(Character.toChars(983320));
    public static final String GLYPH_983891 = new String(Character.toChars(983891));
    public static final String GLYPH_983659 = new String(Character.toChars(983659));
    public static final String GLYPH_983892 = new String(Character.toChars(983892));
    public static final String GLYPH_983893 = new String(Character.toChars(983893));
    public static final String GLYPH_983894 = new String(Character.toChars(983894));
    public static final String GLYPH_983895 = new String(Character.toChars(983895));
    public static final String GLYPH_983660 = new String(Character.toChars(983660));
    public static final String GLYPH_983661 = new String(Character.toChars(983661));
    public static final String GLYPH_983662 = new String(Character.toChars(983662));
    public static final String GLYPH_983681 = new String(Character.toChars(983681));
    public static final String GLYPH_983370 = new String(Character.toChars(983370));
    public static final String GLYPH_983374 = new String(Character.toChars(983374));
    public static final String GLYPH_983663 = new String(Character.toChars(983663));
    public static final String GLYPH_983375 = new String(Character.toChars(983375));
    /**
     * StringBuilder.deleteCharAt removes a single char, so deleting this constant from a builder
     * by its index leaves the second half behind. Removing it takes delete(i, i + 2), or
     * deleteCharAt twice at the same index.
     */
    public static final String GLYPH_983560 = new String(Character.toChars(983560));
    public static final String GLYPH_983664 = new String(Character.toChars(983664));
    public static final String GLYPH_983666 = new String(Character.toChars(983666));
    public static final String GLYPH_983667 = new String(Character.toChars(983667));
    public static final String GLYPH_983668 = new String(Character.toChars(983668));
    public static final String GLYPH_983669 = new String(Character.toChars(983669));
    public static final String GLYPH_983670 = new String(Character.toChars(983670));
    public static final String GLYPH_983671 = new String(Character.toChars(983671));
    public static final String GLYPH_983672 = new String(Character.toChars(983672));
    public static final String GLYPH_983673 = new String(Character.toChars(983673));
    public static final String GLYPH_983674 = new String(Character.toChars(983674));
    public static final String GLYPH_983675 = new String(Character.toChars(983675));
    public static final String GLYPH_983676 = new String(Character.toChars(983676));
    public static final String GLYPH_983677 = new String(Character.toChars(983677));
    public static final String GLYPH_983678 = new String(Character.toChars(983678));
    public static final String GLYPH_983679 = new String(Character.toChars(983679));
    public static final String GLYPH_983680 = new String(Character.toChars(983680));
    public static final String GLYPH_983682 = new String(Character.toChars(983682));
    public static final String GLYPH_983683 = new String(Character.toChars(983683));
    public static final String GLYPH_983684 = new String(Character.toChars(983684));
    public static final String GLYPH_983685 = new String(Character.toChars(983685));
    public static final String GLYPH_983686 = new String(Character.toChars(983686));
    public static final String GLYPH_983687 = new String(Character.toChars(983687));
    public static final String GLYPH_983688 = new String(Character.toChars(983688));
    public static final String GLYPH_983561 = new String(Character.toChars(983561));
    public static final String GLYPH_983851 = new String(Character.toChars(983851));
    public static final String GLYPH_983852 = new String(Character.toChars(983852));
    public static final String GLYPH_983853 = new String(Character.toChars(983853));
    public static final String GLYPH_983854 = new String(Character.toChars(983854));
    public static final String GLYPH_983858 = new String(Character.toChars(983858));
    public static final String GLYPH_983859 = new String(Character.toChars(983859));
    public static final String GLYPH_983860 = new String(Character.toChars(983860));
    public static final String GLYPH_983896 = new String(Character.toChars(983896));
    public static final String GLYPH_983897 = new String(Character.toChars(983897));
    public static final String GLYPH_983898 = new String(Character.toChars(983898));
    public static final String GLYPH_983899 = new String(Character.toChars(983899));
    public static final String GLYPH_983900 = new String(Character.toChars(983900));
    public static final String GLYPH_983901 = new String(Character.toChars(983901));
    public static final String GLYPH_983903 = new String(Character.toChars(983903));
    public static final String GLYPH_983905 = new String(Character.toChars(983905));
    public static final String GLYPH_983906 = new String(Character.toChars(983906));
    public static final String GLYPH_983907 = new String(Character.toChars(983907));
    public static final String GLYPH_983908 = new String(Character.toChars(983908));
    public static final String GLYPH_983909 = new String(Character.toChars(983909));
    public static final String GLYPH_983910 = new String(Character.toChars(983910));
    public static final String GLYPH_983912 = new String(Character.toChars(983912));
    public static final String GLYPH_983913 = new String(Character.toChars(983913));
    public static final String GLYPH_983914 = new String(Character.toChars(983914));
    public static final String GLYPH_983915 = new String(Character.toChars(983915));
    public static final String GLYPH_983916 = new String(Character.toChars(983916));
    public static final String GLYPH_983689 = new String(Character.toChars(983689));
    public static final String GLYPH_983692 = new String(Character.toChars(983692));
    public static final String GLYPH_983693 = new String(Character.toChars(983693));
    public static final String GLYPH_983694 = new String(Character.toChars(983694));
    public static final String GLYPH_983695 = new String(Character.toChars(983695));
    public static final String GLYPH_983917 = new String(Character.toChars(983917));
    public static final String GLYPH_983918 = new String(Character.toChars(983918));
    public static final String GLYPH_983696 = new String(Character.toChars(983696));
    public static final String GLYPH_983697 = new String(Character.toChars(983697));
    public static final String GLYPH_983698 = new String(Character.toChars(983698));
    public static final String GLYPH_983699 = new String(Character.toChars(983699));
    public static final String GLYPH_983927 = new String(Character.toChars(983927));
    public static final String GLYPH_983700 = new String(Character.toChars(983700));
    public static final String GLYPH_983701 = new String(Character.toChars(983701));
    public static final String GLYPH_983702 = new String(Character.toChars(983702));
    public static final String GLYPH_983929 = new String(Character.toChars(983929));
    public static final String GLYPH_983930 = new String(Character.toChars(983930));
    public static final String GLYPH_983931 = new String(Character.toChars(983931));
    public static final String GLYPH_983932 = new String(Character.toChars(983932));
    public static final String GLYPH_983703 = new String(Character.toChars(983703));
    public static final String GLYPH_984018 = new String(Character.toChars(984018));
    public static final String GLYPH_983705 = new String(Character.toChars(983705));
    public static final String GLYPH_984019 = new String(Character.toChars(984019));
    public static final String GLYPH_983933 = new String(Character.toChars(983933));
    public static final String GLYPH_983934 = new String(Character.toChars(983934));
    public static final String GLYPH_983707 = new String(Character.toChars(983707));
    public static final String GLYPH_983708 = new String(Character.toChars(983708));
    public static final String GLYPH_983709 = new String(Character.toChars(983709));
    public static final String GLYPH_983935 = new String(Character.toChars(983935));
    public static final String GLYPH_983710 = new String(Character.toChars(983710));
    public static final String GLYPH_983711 = new String(Character.toChars(983711));
    public static final String GLYPH_983712 = new String(Character.toChars(983712));
    public static final String GLYPH_983713 = new String(Character.toChars(983713));
    public static final String GLYPH_983936 = new String(Character.toChars(983936));
    public static final String GLYPH_983714 = new String(Character.toChars(983714));
    public static final String GLYPH_983715 = new String(Character.toChars(983715));
    public static final String GLYPH_983937 = new String(Character.toChars(983937));
    public static final String GLYPH_983938 = new String(Character.toChars(983938));
    public static final String GLYPH_983716 = new String(Character.toChars(983716));
    public static final String GLYPH_983717 = new String(Character.toChars(983717));
    public static final String GLYPH_984020 = new String(Character.toChars(984020));
    public static final String GLYPH_983939 = new String(Character.toChars(983939));
    public static final String GLYPH_983940 = new String(Character.toChars(983940));
    public static final String GLYPH_983941 = new String(Character.toChars(983941));
    public static final String GLYPH_983942 = new String(Character.toChars(983942));
    public static final String GLYPH_983943 = new String(Character.toChars(983943));
    public static final String GLYPH_983944 = new String(Character.toChars(983944));
    public static final String GLYPH_983945 = new String(Character.toChars(983945));
    public static final String GLYPH_983946 = new String(Character.toChars(983946));
    public static final String GLYPH_983947 = new String(Character.toChars(983947));
    public static final String GLYPH_983948 = new String(Character.toChars(983948));
    public static final String GLYPH_983718 = new String(Character.toChars(983718));
    public static final String GLYPH_983719 = new String(Character.toChars(983719));
    public static final String GLYPH_983949 = new String(Character.toChars(983949));
    public static final String GLYPH_983950 = new String(Character.toChars(983950));
    public static final String GLYPH_983951 = new String(Character.toChars(983951));
    public static final String GLYPH_983952 = new String(Character.toChars(983952));
    /**
     * indexOf also accepts a code point as an int: ("ab" + GLYPH_983353).indexOf(983353) returns
     * 2, the char index of the pair's first half. indexOf(GLYPH_983353) with the string argument
     * returns the same 2.
     */
    public static final String GLYPH_983353 = new String(Character.toChars(983353));
    public static final String GLYPH_983354 = new String(Character.toChars(983354));
    public static final String GLYPH_983954 = new String(Character.toChars(983954));
    public static final String GLYPH_983955 = new String(Character.toChars(983955));
    public static final String GLYPH_983956 = new String(Character.toChars(983956));
    public static final String GLYPH_983957 = new String(Character.toChars(983957));
    public static final String GLYPH_983958 = new String(Character.toChars(983958));
    public static final String GLYPH_983720 = new String(Character.toChars(983720));
    public static final String GLYPH_983959 = new String(Character.toChars(983959));
    public static final String GLYPH_983721 = new String(Character.toChars(983721));
    public static final String GLYPH_983960 = new String(Character.toChars(983960));
    public static final String GLYPH_983961 = new String(Character.toChars(983961));
    public static final String GLYPH_983962 = new String(Character.toChars(983962));
    public static final String GLYPH_983963 = new String(Character.toChars(983963));
    public static final String GLYPH_983964 = new String(Character.toChars(983964));
    public static final String GLYPH_983965 = new String(Character.toChars(983965));
    public static final String GLYPH_983966 = new String(Character.toChars(983966));
    public static final String GLYPH_983967 = new String(Character.toChars(983967));
    public static final String GLYPH_983968 = new String(Character.toChars(983968));
    public static final String GLYPH_983969 = new String(Character.toChars(983969));
    public static final String GLYPH_983970 = new String(Character.toChars(983970));
    public static final String GLYPH_983971 = new String(Character.toChars(983971));
    public static final String GLYPH_983972 = new String(Character.toChars(983972));
    public static final String GLYPH_983973 = new String(Character.toChars(983973));
    public static final String GLYPH_983974 = new String(Character.toChars(983974));
    public static final String GLYPH_983975 = new String(Character.toChars(983975));
    public static final String GLYPH_984021 = new String(Character.toChars(984021));
    /**
     * new String(char[]) copies the array it receives. The two-element array from toChars is not
     * kept, and a later change to that array could not alter the constant.
     */
    public static final String GLYPH_983540 = new String(Character.toChars(983540));
    public static final String GLYPH_983481 = new String(Character.toChars(983481));
    public static final String GLYPH_983482 = new String(Character.toChars(983482));
    public static final String GLYPH_983484 = new String(Character.toChars(983484));
    public static final String GLYPH_983486 = new String(Character.toChars(983486));
    public static final String GLYPH_983487 = new String(Character.toChars(983487));
    public static final String GLYPH_983488 = new String(Character.toChars(983488));
    public static final String GLYPH_983489 = new String(Character.toChars(983489));
    public static final String GLYPH_983490 = new String(Character.toChars(983490));
    public static final String GLYPH_983491 = new String(Character.toChars(983491));
    public static final String GLYPH_983492 = new String(Character.toChars(983492));
    public static final String GLYPH_983493 = new String(Character.toChars(983493));
    public static final String GLYPH_983495 = new String(Character.toChars(983495));
    public static final String GLYPH_983496 = new String(Character.toChars(983496));
    public static final String GLYPH_983497 = new String(Character.toChars(983497));
    public static final String GLYPH_983498 = new String(Character.toChars(983498));
    public static final String GLYPH_983500 = new String(Character.toChars(983500));
    /**
     * Last constant in the list. Once it is built, initialization moves on to cache and
     * initialized below, so both receive their starting values only after every string above
     * exists.
     */
    public static final String GLYPH_983501 = new String(Character.toChars(983501));

    /**
     * A raw HashMap, so keys and values are typed as Object and every read needs a cast. It is
     * created empty once during class initialization. Being public and static, it is the same map
     * for every caller.
     */
    public static final Map cache = new HashMap();
    /**
     * A public, non-final static flag that starts false and can be written by any class. Its value
     * lasts as long as the loaded class, not for a single call.
     */
    public static boolean initialized = false;

}
