/*
 * Contract for a two-value color group, returned by ColorTheme.getLinks.
 */
package app.theme.color;

public interface TrueFlagEmitCont {
    long getPrimaryActive();

    long getPrimaryValue();
}
