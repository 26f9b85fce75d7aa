package app.timeformat;

import ra.a_2;
import ra.d_2;

/**
 * Text is built by filling a pattern's placeholders, then wrapping it in a past or future prefix
 * and suffix. The setters return this for chaining.
 */
public abstract class AbstractTimeFormatter implements d_2 {

    public String nowText = "", fallbackText = "", singularText = "", singularFallback = "", pluralText = "", pluralFallback = "";
    public String pattern = "";
    public String futurePrefix = "", futureSuffix = "", pastPrefix = "", pastSuffix = "";
    /**
     * Passed to time.c only when rounding is requested.
     */
    public int roundingTolerance = 50;

    /**
     * %s takes the sign, %n the amount and %u the unit label. For pattern "%s%n %u", a value of -3
     * and unit "minutes" give "-3 minutes". These go through regex replacement, so a '$' or '\' in
     * the arguments is read as a group reference.
     */
    public final String applyPlaceholders(String type, String unit, long amount) {
        return getPatternForCount(amount)
                .replaceAll("%s", type)
                .replaceAll("%n", String.valueOf(amount))
                .replaceAll("%u", unit);
    }

    public final String formatDuration(final a_2 time, final boolean round) {
        // The sign comes from the raw value while the amount is absolute, so the sign appears only
        // where the pattern has %s.
        return applyPlaceholders(signPrefix(time), labelFor(time, round), computeAmount(time, round));
    }

    public final String signPrefix(a_2 time) {
        return time.a() < 0 ? "-" : "";
    }

    public long computeAmount(a_2 time, boolean round) {
        // A delta of -7 yields 7.
        long delta = round ? time.c(roundingTolerance) : time.a();
        return Math.abs(delta);
    }

    /**
     * An amount of exactly 1 takes the selectLabel text. Amounts of 0 or greater than 1 take the
     * fallback label.
     */
    public String labelFor(a_2 time, boolean round) {
        final String text = selectLabel(time);
        return (Math.abs(computeAmount(time, round)) == 0 || Math.abs(computeAmount(time, round)) > 1)
                ? selectFallbackLabel(time)
                : text;
    }

    /**
     * e() is tested before d(). A null or empty candidate falls through to nowText.
     */
    public final String selectLabel(a_2 time) {
        if (time.e() && singularText != null && singularText.length() > 0) {
            return singularText;
        }

        if (time.d() && pluralText != null && pluralText.length() > 0) {
            return pluralText;
        }

        return nowText;
    }

    /**
     * Returns fallbackText when neither branch applies.
     */
    public final String selectFallbackLabel(a_2 time) {
        if (time.e() && singularFallback != null && singularFallback.length() > 0) {
            return singularFallback;
        }

        if (time.d() && pluralFallback != null && pluralFallback.length() > 0) {
            return pluralFallback;
        }

        return fallbackText;
    }

    public AbstractTimeFormatter setNowText(String nowText) {
        this.nowText = nowText;
        return this;
    }

    public AbstractTimeFormatter setFallbackText(String text) {
        fallbackText = text;
        return this;
    }

    public AbstractTimeFormatter setSingularText(String text) {
        singularText = text;
        return this;
    }

    public AbstractTimeFormatter setPluralText(String text) {
        pluralText = text;
        return this;
    }

    public AbstractTimeFormatter setPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    public String getPattern() {
        return pattern;
    }

    public String getPatternForCount(long amount) {
        return getPattern();
    }

    public AbstractTimeFormatter setFuturePrefix(String futurePrefix) {
        // The prefix and suffix setters trim their argument; a null argument throws
        // NullPointerException.
        this.futurePrefix = futurePrefix.trim();
        return this;
    }

    public AbstractTimeFormatter setFutureSuffix(String futureSuffix) {
        this.futureSuffix = futureSuffix.trim();
        return this;
    }

    public AbstractTimeFormatter setPastPrefix(String pastPrefix) {
        this.pastPrefix = pastPrefix.trim();
        return this;
    }

    public AbstractTimeFormatter setPastSuffix(String pastSuffix) {
        this.pastSuffix = pastSuffix.trim();
        return this;
    }

    public AbstractTimeFormatter setSingularFallback(String singularFallback) {
        this.singularFallback = singularFallback;
        return this;
    }

    public AbstractTimeFormatter setPluralFallback(String pluralFallback) {
        this.pluralFallback = pluralFallback;
        return this;
    }

    @Override
    public String toString() {
        return "SimpleTimeFormat [pattern=" + pattern + ", futurePrefix=" + futurePrefix + ", futureSuffix="
                + futureSuffix + ", pastPrefix=" + pastPrefix + ", pastSuffix=" + pastSuffix + ", roundingTolerance="
                + roundingTolerance + "]";
    }

    @Override
    public String a(a_2 time, String text) {
        // d() selects the past prefix and suffix; otherwise the future ones are used. With prefix
        // "", suffix "ago" and text "3  minutes", the result is "3 minutes ago"; runs of
        // whitespace inside the text collapse too.
        StringBuilder sb = new StringBuilder();
        if (time.d()) {
            sb.append(pastPrefix);
            sb.append(" ");
            sb.append(text);
            sb.append(" ");
            sb.append(pastSuffix);
        } else {
            sb.append(futurePrefix);
            sb.append(" ");
            sb.append(text);
            sb.append(" ");
            sb.append(futureSuffix);
        }

        // Remove any more than one space left over (in case of no prefix or suffix)
        // Remove spaces from beginning and end
        return sb.toString().replaceAll("\\s+", " ").trim();
    }

    @Override
    public String d(a_2 time, String label) {
        return a(time, label);
    }

    @Override
    public String e(a_2 time) {
        // e formats the raw amount and b the rounded one.
        return formatDuration(time, false);
    }

    @Override
    public String b(a_2 time) {
        return formatDuration(time, true);
    }
}
