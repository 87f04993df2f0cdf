/*
 * Four long getters; DisabledQuadPalette and NeutralQuadPalette return fixed tokens.
 */
package app.theme.color;

public interface ColorQuadSetV3 {
    long getFirst();

    long getSecond();

    long getThird();

    long getFourth();
}
