/*
 * Contract for a two-value color group, returned by ColorTheme.getCards.
 */
package app.theme.color;

public interface FlowMapper {
    long getCriticalLabel();

    long getCriticalValue();
}
