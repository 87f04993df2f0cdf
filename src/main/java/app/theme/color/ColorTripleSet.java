/*
 * Three long getters; HoverTriplePalette and PressedTriplePalette return fixed tokens.
 */
package app.theme.color;

public interface ColorTripleSet {
    long getFirst();

    long getSecond();

    long getThird();
}
