/*
 * Same two getters as ColorPairSet, but a distinct, non-interchangeable type.
 */
package app.theme.color;

public interface ColorPairSetV2 {
    long getFirst();

    long getSecond();
}
