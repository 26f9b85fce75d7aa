/*
 * Implements PrettyTime's TimeFormat with configurable unit labels, a pattern and
 * direction-specific prefixes and suffixes. format and formatUnrounded call formatDuration with
 * rounding on or off; it fills the pattern's %s with "-" for a negative quantity, %n with the
 * absolute amount, and %u with a singular or plural label chosen by that amount and by whether the
 * duration lies in the future or the past. decorate then wraps the text with the past or future
 * prefix and suffix and collapses the spaces. All setters return this for chaining.
 */
package app.timeformat;

import org.ocpsoft.prettytime.Duration;
import org.ocpsoft.prettytime.TimeFormat;

public abstract class AbstractTimeFormatter implements TimeFormat {

    /**
     * Every label defaults to empty, so an unset future or past label falls back to singularText
     * or pluralText.
     */
    public String singularText = "", pluralText = "", futureSingularText = "", futurePluralText = "", pastSingularText = "", pastPluralText = "";
    public String pattern = "";
    public String futurePrefix = "", futureSuffix = "", pastPrefix = "", pastSuffix = "";
    /**
     * Passed to time.getQuantityRounded only when rounding is requested.
     */
    public int roundingTolerance = 50;

    /**
     * Replacement runs %s, then %n, then %u; with pattern "%s%n %u", quantity -3 and unit
     * "minutes" the result is "-3 minutes". type and unit are used as regex replacement strings,
     * so a '$' or '\' in them is read as a group reference or escape.
     */
    public final String applyPlaceholders(String type, String unit, long amount) {
        return getPatternForCount(amount)
                .replaceAll("%s", type)
                .replaceAll("%n", String.valueOf(amount))
                .replaceAll("%u", unit);
    }

    public final String formatDuration(final Duration time, final boolean round) {
        // The sign comes from the raw quantity while the amount is always absolute, so rounding
        // never changes the sign.
        return applyPlaceholders(signPrefix(time), labelFor(time, round), computeAmount(time, round));
    }

    public final String signPrefix(Duration time) {
        return time.getQuantity() < 0 ? "-" : "";
    }

    public long computeAmount(Duration time, boolean round) {
        // With rounding, getQuantityRounded receives roundingTolerance, 50 unless changed.
        long delta = round ? time.getQuantityRounded(roundingTolerance) : time.getQuantity();
        return Math.abs(delta);
    }

    public String labelFor(Duration time, boolean round) {
        final String text = selectLabel(time);
        // Exactly 1 picks the singular label; 0 and anything above 1 pick the plural, e.g. "0
        // minutes" and "2 minutes" but "1 minute".
        return (Math.abs(computeAmount(time, round)) == 0 || Math.abs(computeAmount(time, round)) > 1)
                ? selectFallbackLabel(time)
                : text;
    }

    /**
     * isInFuture() is tested before isInPast(). A null or empty candidate falls through to
     * singularText.
     */
    public final String selectLabel(Duration time) {
        if (time.isInFuture() && futureSingularText != null && futureSingularText.length() > 0) {
            return futureSingularText;
        }

        if (time.isInPast() && pastSingularText != null && pastSingularText.length() > 0) {
            return pastSingularText;
        }

        return singularText;
    }

    /**
     * Returns pluralText when neither branch applies.
     */
    public final String selectFallbackLabel(Duration time) {
        if (time.isInFuture() && futurePluralText != null && futurePluralText.length() > 0) {
            return futurePluralText;
        }

        if (time.isInPast() && pastPluralText != null && pastPluralText.length() > 0) {
            return pastPluralText;
        }

        return pluralText;
    }

    public AbstractTimeFormatter setSingularText(String singularText) {
        this.singularText = singularText;
        return this;
    }

    public AbstractTimeFormatter setPluralText(String text) {
        pluralText = text;
        return this;
    }

    public AbstractTimeFormatter setFutureSingularText(String text) {
        futureSingularText = text;
        return this;
    }

    public AbstractTimeFormatter setPastSingularText(String text) {
        pastSingularText = text;
        return this;
    }

    public AbstractTimeFormatter setPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * The pattern is the same for every amount unless a subclass overrides this method.
     */
    public String getPatternForCount(long amount) {
        return getPattern();
    }

    public AbstractTimeFormatter setFuturePrefix(String futurePrefix) {
        // A null argument throws NullPointerException from trim; surrounding spaces are dropped
        // because decorate adds its own.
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

    public AbstractTimeFormatter setFuturePluralText(String futurePluralText) {
        this.futurePluralText = futurePluralText;
        return this;
    }

    public AbstractTimeFormatter setPastPluralText(String pastPluralText) {
        this.pastPluralText = pastPluralText;
        return this;
    }

    @Override
    public String toString() {
        return "SimpleTimeFormat [pattern=" + pattern + ", futurePrefix=" + futurePrefix + ", futureSuffix="
                + futureSuffix + ", pastPrefix=" + pastPrefix + ", pastSuffix=" + pastSuffix + ", roundingTolerance="
                + roundingTolerance + "]";
    }

    @Override
    public String decorate(Duration time, String text) {
        // isInPast() selects the past prefix and suffix; otherwise the future ones are used. With prefix
        // "", suffix "ago" and text "3  minutes", the result is "3 minutes ago"; runs of
        // whitespace inside the text collapse too.
        StringBuilder sb = new StringBuilder();
        if (time.isInPast()) {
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
    public String decorateUnrounded(Duration time, String label) {
        // Unrounded text gets the same prefix, suffix and spacing as rounded text.
        return decorate(time, label);
    }

    @Override
    public String formatUnrounded(Duration time) {
        // formatUnrounded formats the raw amount and format the rounded one.
        return formatDuration(time, false);
    }

    @Override
    public String format(Duration time) {
        // Rounding reaches both the %n amount and the singular or plural choice, since labelFor
        // calls computeAmount with the same flag.
        return formatDuration(time, true);
    }
}
