/*
 * Four long getters; AccentQuadPalette and WarningQuadPalette return fixed tokens.
 */
package app.theme.color;

public interface ColorQuadSetV2 {
    long getFirst();

    long getSecond();

    long getThird();

    long getFourth();
}
