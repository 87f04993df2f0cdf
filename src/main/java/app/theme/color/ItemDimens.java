package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * ErrorFullPalette, SuccessFullPalette.
 */
public interface ItemDimens {
    long getFirst();

    long getSecond();

    long getThird();

    long getFourth();

    long getFifth();

    long getSixth();

    long getSeventh();

    long getEighth();

    long getNinth();

    long getTenth();

    long getEleventh();
}
