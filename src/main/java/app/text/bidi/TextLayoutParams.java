/*
 * Value object for the settings that shape text layout: a TextPaint, a direction heuristic, a
 * break strategy and a hyphenation frequency. It is built either from those parts or from a
 * PrecomputedText.Params. equals and hashCode compare the paint by its text attributes rather than
 * by identity and read it at call time, so changing the paint after construction changes both
 * results.
 */
package app.text.bidi;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public final int getBreakStrategy() {
        return breakStrategy;
    }

    public final int getHyphenationFrequency() {
        return hyphenationFrequency;
    }

    public final TextDirectionHeuristic getTextDirection() {
        return textDirection;
    }

    public final TextPaint getTextPaint() {
        return paint;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) object;
        int sdkInt = Build.VERSION.SDK_INT;
        // The integer fields are checked first, so a mismatch there returns before any paint
        // getter is called.
        if (breakStrategy != other.breakStrategy || hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }

        if (paint.getTextSize() != other.paint.getTextSize()
                || paint.getTextScaleX() != other.paint.getTextScaleX()
                || paint.getTextSkewX() != other.paint.getTextSkewX()) {
            return false;
        }
        // TextUtils.equals treats two null strings as equal, so two paints without font feature
        // settings match.
        if (paint.getLetterSpacing() != other.paint.getLetterSpacing() || !TextUtils.equals(paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings())) {
            return false;
        }

        if (paint.getFlags() != other.paint.getFlags() || paint.isElegantTextHeight() != other.paint.isElegantTextHeight()) {
            return false;
        }

        // getTextLocales (a LocaleList) exists only from API 24; older devices compare the single
        // text locale instead.
        if (sdkInt >= 24) {
            if (!paint.getTextLocales().equals(other.paint.getTextLocales())) {
                return false;
            }
        } else if (!paint.getTextLocale().equals(other.paint.getTextLocale())) {
            return false;
        }

        // Two null typefaces match; a null and a non-null typeface never do.
        if (paint.getTypeface() == null) {
            if (other.paint.getTypeface() != null) {
                return false;
            }
        } else if (!paint.getTypeface().equals(other.paint.getTypeface())) {
            return false;
        }

        // The heuristic is compared by reference, so two distinct heuristic objects make the
        // params unequal even if they behave alike.
        return textDirection == other.textDirection;
    }

    /**
     * Hashes the same fields that equals compares except the font feature settings, so equal
     * objects still hash equally; the locale field again switches at API 24.
     */
    @Override
    public final int hashCode() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
        }
        return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocale(), paint.getTypeface(), paint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
    }

    @Override
    public final String toString() {
        // The output lists neither the paint flags nor the font feature settings, and adds font
        // variation settings only on API 26 and up.
        StringBuilder buf = new StringBuilder("{");
        buf.append("textSize=" + paint.getTextSize());
        buf.append(", textScaleX=" + paint.getTextScaleX());
        buf.append(", textSkewX=" + paint.getTextSkewX());
        int sdkInt = Build.VERSION.SDK_INT;
        buf.append(", letterSpacing=" + paint.getLetterSpacing());
        buf.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        if (sdkInt >= 24) {
            buf.append(", textLocale=" + paint.getTextLocales());
        } else {
            buf.append(", textLocale=" + paint.getTextLocale());
        }
        buf.append(", typeface=" + paint.getTypeface());
        if (sdkInt >= 26) {
            buf.append(", variationSettings=" + paint.getFontVariationSettings());
        }
        return buf.append(", textDir=" + textDirection).append(", breakStrategy=" + breakStrategy).append(", hyphenationFrequency=" + hyphenationFrequency)
                .append("}").toString();
    }

    /**
     * The fields take the arguments directly, so the paint object is shared with the caller.
     */
    public TextLayoutParams(final TextPaint paint, final TextDirectionHeuristic textDir, final int breakStrategy, final int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDir).build();
        }
        this.paint = paint;
        this.textDirection = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the four settings out of an existing PrecomputedText.Params, a class available from
     * API 28.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
