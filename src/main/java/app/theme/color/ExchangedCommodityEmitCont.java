/*
 * Contract for a five-value color group, returned by ColorTheme.getToggles.
 */
package app.theme.color;

public interface ExchangedCommodityEmitCont {
    long getActive();

    long getDisabled();

    long getOpenBorder();

    long getOpenFilled();

    long getStandard();
}
