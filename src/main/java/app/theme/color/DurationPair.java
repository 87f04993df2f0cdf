/*
 * Contract for two long values; the implementations shown copy both from Palette.
 */
package app.theme.color;

public interface DurationPair {
    long duration1();

    long duration2();
}
