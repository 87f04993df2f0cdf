/*
 * Contract for a four-value color group, returned by ColorTheme.getLists.
 */
package app.theme.color;

public interface BuyProductContinuation {
    long getBooked();

    long getDescriptive();

    long getHighlight();

    long getPromoted();
}
