package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * HoverQuadPalette, OutlineQuadPalette.
 */
public interface StateCollector {
    long getFirst();

    long getSecond();

    long getThird();

    long getFourth();

    long getFifth();

    long getSixth();
}
