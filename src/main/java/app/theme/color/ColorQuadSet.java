/*
 * Four long getters; HighContrastQuadPalette and LightQuadPalette return fixed tokens.
 */
package app.theme.color;

public interface ColorQuadSet {
    long getFirst();

    long getSecond();

    long getThird();

    long getFourth();
}
