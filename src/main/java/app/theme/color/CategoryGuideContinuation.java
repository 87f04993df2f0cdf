/*
 * Contract for a two-value color group, returned by ColorTheme.getTag.
 */
package app.theme.color;

public interface CategoryGuideContinuation {
    long getHighlightBorder();

    long getHighlightFilled();
}
