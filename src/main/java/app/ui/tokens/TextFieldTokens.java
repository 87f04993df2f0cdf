/*
 * Defines a full type scale as static constants: for each style (display, headline, title, body
 * and label, each in large, medium and small, plus a matching prominent set) a font source, line
 * height, size, letter tracking and weight. Sizes, line heights and tracking are packed long
 * values built by ConfigExtKt.spOf and spOfInt, and weights come from TypographyAliasTokens.
 * Static fields initialize in source order, so each font and weight that copies an earlier style's
 * field must stay below it. Every font field chains back to FontFamilies.SANS_SERIF.
 */
package app.ui.tokens;

import config.ConfigExtKt;

import font.FontFamilies;
import ui.text.font.FontSource;
import font.TextWeight;

import units.TextUnitOps;

public abstract class TextFieldTokens {

    static {
        TextWeight initialWeight = TypographyAliasTokens.strongWeight;
    }

    /**
     * Root of the font chain: every later font field copies the one directly above it, so
     * replacing this source changes every style.
     */
    public static final FontSource bodyLargeFont = FontFamilies.SANS_SERIF;
    /**
     * spOf takes a double and spOfInt an int, and both return a long, which is how every size,
     * line height and tracking here is stored.
     */
    public static final long bodyLargeLineHeight = ConfigExtKt.spOf(24.0);
    public static final long bodyLargeSize = ConfigExtKt.spOfInt(16);
    public static final long bodyLargeTracking = ConfigExtKt.spOf(0.5);
    /**
     * Regular weight flows down the chain to the body, display and headline styles and to
     * titleLargeWeight, which reaches back to headlineSmallWeight.
     */
    public static final TextWeight bodyLargeWeight = TypographyAliasTokens.regularWeight;

    public static final FontSource bodyMediumFont = bodyLargeFont;
    /**
     * Body medium shares the 14 size and 20 line height of label large, but its tracking is 0.2
     * against 0.1 and its weight is regular rather than emphasized.
     */
    public static final long bodyMediumLineHeight = ConfigExtKt.spOf(20.0);
    public static final long bodyMediumSize = ConfigExtKt.spOfInt(14);
    public static final long bodyMediumTracking = ConfigExtKt.spOf(0.2);
    public static final TextWeight bodyMediumWeight = bodyLargeWeight;

    public static final FontSource bodySmallFont = bodyMediumFont;
    public static final long bodySmallLineHeight = ConfigExtKt.spOf(16.0);
    public static final long bodySmallSize = ConfigExtKt.spOfInt(12);
    public static final long bodySmallTracking = ConfigExtKt.spOf(0.4);
    public static final TextWeight bodySmallWeight = bodyMediumWeight;

    /**
     * The display group begins here and inherits body small's font and regular weight, because the
     * chains cross from one style group to the next.
     */
    public static final FontSource displayLargeFont = bodySmallFont;
    public static final long displayLargeLineHeight = ConfigExtKt.spOf(64.0);
    public static final long displayLargeSize = ConfigExtKt.spOfInt(57);
    /**
     * Declared without an initializer; the static block below assigns it, and a blank final must
     * be assigned exactly once before class initialization ends.
     */
    public static final long displayLargeTracking;

    static {
        // Negated 0.2 sp, keeping the unit type bits.
        long trackingBase = ConfigExtKt.spOf(0.2);
        ConfigExtKt.requireSpecified(trackingBase);
        // getValue extracts the float, which is negated, and pack recombines it with the base's
        // bits 32 to 39 kept by the mask, discarding its low 32 value bits. Example: a packed 0.2
        // becomes a packed -0.2 with the same high bits, the only negative tracking in the whole
        // scale.
        displayLargeTracking = ConfigExtKt.pack(-TextUnitOps.getValue(trackingBase), trackingBase & 0xff00000000L);
    }

    public static final TextWeight displayLargeWeight = bodySmallWeight;

    public static final FontSource displayMediumFont = displayLargeFont;
    public static final long displayMediumLineHeight = ConfigExtKt.spOf(52.0);
    public static final long displayMediumSize = ConfigExtKt.spOfInt(45);
    public static final long displayMediumTracking = ConfigExtKt.spOf(0.0);
    public static final TextWeight displayMediumWeight = displayLargeWeight;

    public static final FontSource displaySmallFont = displayMediumFont;
    public static final long displaySmallLineHeight = ConfigExtKt.spOf(44.0);
    public static final long displaySmallSize = ConfigExtKt.spOfInt(36);
    public static final long displaySmallTracking = ConfigExtKt.spOf(0.0);
    public static final TextWeight displaySmallWeight = displayMediumWeight;

    public static final FontSource headlineLargeFont = displaySmallFont;
    public static final long headlineLargeLineHeight = ConfigExtKt.spOf(40.0);
    public static final long headlineLargeSize = ConfigExtKt.spOfInt(32);
    public static final long headlineLargeTracking = ConfigExtKt.spOf(0.0);
    public static final TextWeight headlineLargeWeight = displaySmallWeight;

    public static final FontSource headlineMediumFont = headlineLargeFont;
    public static final long headlineMediumLineHeight = ConfigExtKt.spOf(36.0);
    public static final long headlineMediumSize = ConfigExtKt.spOfInt(28);
    public static final long headlineMediumTracking = ConfigExtKt.spOf(0.0);
    public static final TextWeight headlineMediumWeight = headlineLargeWeight;

    public static final FontSource headlineSmallFont = headlineMediumFont;
    public static final long headlineSmallLineHeight = ConfigExtKt.spOf(32.0);
    public static final long headlineSmallSize = ConfigExtKt.spOfInt(24);
    public static final long headlineSmallTracking = ConfigExtKt.spOf(0.0);
    public static final TextWeight headlineSmallWeight = headlineMediumWeight;

    public static final FontSource labelLargeFont = headlineSmallFont;
    public static final long labelLargeLineHeight = ConfigExtKt.spOf(20.0);
    public static final long labelLargeSize = ConfigExtKt.spOfInt(14);
    public static final long labelLargeTracking = ConfigExtKt.spOf(0.1);
    /**
     * Label styles switch to emphasizedWeight; label medium and label small inherit it, and
     * titleMediumWeight later copies it through labelSmallWeight.
     */
    public static final TextWeight labelLargeWeight = TypographyAliasTokens.emphasizedWeight;

    public static final FontSource labelMediumFont = labelLargeFont;
    public static final long labelMediumLineHeight = ConfigExtKt.spOf(16.0);
    public static final long labelMediumSize = ConfigExtKt.spOfInt(12);
    public static final long labelMediumTracking = ConfigExtKt.spOf(0.5);
    public static final TextWeight labelMediumWeight = labelLargeWeight;

    public static final FontSource labelSmallFont = labelMediumFont;
    public static final long labelSmallLineHeight = ConfigExtKt.spOf(16.0);
    /**
     * Label small has the smallest size in the scale, 11, yet keeps the 16 line height of label
     * medium.
     */
    public static final long labelSmallSize = ConfigExtKt.spOfInt(11);
    public static final long labelSmallTracking = ConfigExtKt.spOf(0.5);
    public static final TextWeight labelSmallWeight = labelMediumWeight;

    public static final FontSource titleLargeFont = labelSmallFont;
    public static final long titleLargeLineHeight = ConfigExtKt.spOf(28.0);
    public static final long titleLargeSize = ConfigExtKt.spOfInt(22);
    public static final long titleLargeTracking = ConfigExtKt.spOf(0.0);
    /**
     * Title large reads headlineSmallWeight and stays regular, while titleMediumWeight reads
     * labelSmallWeight and becomes emphasized, as does title small after it.
     */
    public static final TextWeight titleLargeWeight = headlineSmallWeight;

    public static final FontSource titleMediumFont = titleLargeFont;
    public static final long titleMediumLineHeight = ConfigExtKt.spOf(24.0);
    public static final long titleMediumSize = ConfigExtKt.spOfInt(16);
    public static final long titleMediumTracking = ConfigExtKt.spOf(0.2);
    public static final TextWeight titleMediumWeight = labelSmallWeight;

    public static final FontSource titleSmallFont = titleMediumFont;
    public static final long titleSmallLineHeight = ConfigExtKt.spOf(20.0);
    public static final long titleSmallSize = ConfigExtKt.spOfInt(14);
    public static final long titleSmallTracking = ConfigExtKt.spOf(0.1);
    public static final TextWeight titleSmallWeight = titleMediumWeight;

    /**
     * The prominent set starts here; its first font and weight copy title small's, so every
     * prominent body, display and headline style is emphasized rather than regular.
     */
    public static final FontSource bodyLargeProminentFont = titleSmallFont;
    public static final long bodyLargeProminentLineHeight = ConfigExtKt.spOf(24.0);
    public static final long bodyLargeProminentSize = ConfigExtKt.spOfInt(16);
    /**
     * Prominent body tracking differs from the regular body scale: 0.15 and 0.25 here against 0.5
     * and 0.2 for body large and body medium, while body small matches at 0.4.
     */
    public static final long bodyLargeProminentTracking = ConfigExtKt.spOf(0.15);
    public static final TextWeight bodyLargeProminentWeight = titleSmallWeight;

    public static final FontSource bodyMediumProminentFont = bodyLargeProminentFont;
    public static final long bodyMediumProminentLineHeight = ConfigExtKt.spOf(20.0);
    public static final long bodyMediumProminentSize = ConfigExtKt.spOfInt(14);
    public static final long bodyMediumProminentTracking = ConfigExtKt.spOf(0.25);
    public static final TextWeight bodyMediumProminentWeight = bodyLargeProminentWeight;

    public static final FontSource bodySmallProminentFont = bodyMediumProminentFont;
    public static final long bodySmallProminentLineHeight = ConfigExtKt.spOf(16.0);
    public static final long bodySmallProminentSize = ConfigExtKt.spOfInt(12);
    public static final long bodySmallProminentTracking = ConfigExtKt.spOf(0.4);
    public static final TextWeight bodySmallProminentWeight = bodyMediumProminentWeight;

    public static final FontSource displayLargeProminentFont = bodySmallProminentFont;
    public static final long displayLargeProminentLineHeight = ConfigExtKt.spOf(64.0);
    public static final long displayLargeProminentSize = ConfigExtKt.spOfInt(57);
    /**
     * Zero tracking here is built with spOfInt(0), where the regular display, headline and
     * title-large styles use spOf(0.0).
     */
    public static final long displayLargeProminentTracking = ConfigExtKt.spOfInt(0);
    public static final TextWeight displayLargeProminentWeight = bodySmallProminentWeight;

    public static final FontSource displayMediumProminentFont = displayLargeProminentFont;
    public static final long displayMediumProminentLineHeight = ConfigExtKt.spOf(52.0);
    public static final long displayMediumProminentSize = ConfigExtKt.spOfInt(45);
    public static final long displayMediumProminentTracking = ConfigExtKt.spOfInt(0);
    public static final TextWeight displayMediumProminentWeight = displayLargeProminentWeight;

    public static final FontSource displaySmallProminentFont = displayMediumProminentFont;
    public static final long displaySmallProminentLineHeight = ConfigExtKt.spOf(44.0);
    public static final long displaySmallProminentSize = ConfigExtKt.spOfInt(36);
    public static final long displaySmallProminentTracking = ConfigExtKt.spOfInt(0);
    public static final TextWeight displaySmallProminentWeight = displayMediumProminentWeight;

    public static final FontSource headlineLargeProminentFont = displaySmallProminentFont;
    public static final long headlineLargeProminentLineHeight = ConfigExtKt.spOf(40.0);
    public static final long headlineLargeProminentSize = ConfigExtKt.spOfInt(32);
    public static final long headlineLargeProminentTracking = ConfigExtKt.spOfInt(0);
    public static final TextWeight headlineLargeProminentWeight = displaySmallProminentWeight;

    public static final FontSource headlineMediumProminentFont = headlineLargeProminentFont;
    public static final long headlineMediumProminentLineHeight = ConfigExtKt.spOf(36.0);
    public static final long headlineMediumProminentSize = ConfigExtKt.spOfInt(28);
    public static final long headlineMediumProminentTracking = ConfigExtKt.spOfInt(0);
    public static final TextWeight headlineMediumProminentWeight = headlineLargeProminentWeight;

    public static final FontSource headlineSmallProminentFont = headlineMediumProminentFont;
    public static final long headlineSmallProminentLineHeight = ConfigExtKt.spOf(32.0);
    public static final long headlineSmallProminentSize = ConfigExtKt.spOfInt(24);
    public static final long headlineSmallProminentTracking = ConfigExtKt.spOfInt(0);
    public static final TextWeight headlineSmallProminentWeight = headlineMediumProminentWeight;

    public static final FontSource labelLargeProminentFont = headlineSmallProminentFont;
    public static final long labelLargeProminentLineHeight = ConfigExtKt.spOf(20.0);
    public static final long labelLargeProminentSize = ConfigExtKt.spOfInt(14);
    public static final long labelLargeProminentTracking = ConfigExtKt.spOf(0.1);
    /**
     * Prominent label styles use strongWeight, which label medium and label small prominent
     * inherit and titleMediumProminentWeight later copies.
     */
    public static final TextWeight labelLargeProminentWeight = TypographyAliasTokens.strongWeight;

    public static final FontSource labelMediumProminentFont = labelLargeProminentFont;
    public static final long labelMediumProminentLineHeight = ConfigExtKt.spOf(16.0);
    public static final long labelMediumProminentSize = ConfigExtKt.spOfInt(12);
    public static final long labelMediumProminentTracking = ConfigExtKt.spOf(0.5);
    public static final TextWeight labelMediumProminentWeight = labelLargeProminentWeight;

    public static final FontSource labelSmallProminentFont = labelMediumProminentFont;
    public static final long labelSmallProminentLineHeight = ConfigExtKt.spOf(16.0);
    public static final long labelSmallProminentSize = ConfigExtKt.spOfInt(11);
    public static final long labelSmallProminentTracking = ConfigExtKt.spOf(0.5);
    public static final TextWeight labelSmallProminentWeight = labelMediumProminentWeight;

    public static final FontSource titleLargeProminentFont = labelSmallProminentFont;
    public static final long titleLargeProminentLineHeight = ConfigExtKt.spOf(28.0);
    public static final long titleLargeProminentSize = ConfigExtKt.spOfInt(22);
    public static final long titleLargeProminentTracking = ConfigExtKt.spOfInt(0);
    /**
     * Title large prominent reads headlineSmallProminentWeight and stays emphasized, while title
     * medium and small prominent reach strongWeight through labelSmallProminentWeight.
     */
    public static final TextWeight titleLargeProminentWeight = headlineSmallProminentWeight;

    public static final FontSource titleMediumProminentFont = titleLargeProminentFont;
    public static final long titleMediumProminentLineHeight = ConfigExtKt.spOf(24.0);
    public static final long titleMediumProminentSize = ConfigExtKt.spOfInt(16);
    /**
     * Title medium prominent tracking is 0.15, below the 0.2 of regular title medium; sizes and
     * line heights match the regular scale throughout.
     */
    public static final long titleMediumProminentTracking = ConfigExtKt.spOf(0.15);
    public static final TextWeight titleMediumProminentWeight = labelSmallProminentWeight;

    public static final FontSource titleSmallProminentFont = titleMediumProminentFont;
    public static final long titleSmallProminentLineHeight = ConfigExtKt.spOf(20.0);
    public static final long titleSmallProminentSize = ConfigExtKt.spOfInt(14);
    public static final long titleSmallProminentTracking = ConfigExtKt.spOf(0.1);
    /**
     * Last link of every chain; a style added after it must copy from fields above, never below,
     * or Java reports an illegal forward reference.
     */
    public static final TextWeight titleSmallProminentWeight = titleMediumProminentWeight;
}
