package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * DisabledFullPalette, SurfaceFullPalette.
 */
public interface BackPressedEffect {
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

    long getTwelfth();

    long getThirteenth();

    long getFourteenth();

    long getFifteenth();

    long getSixteenth();

    long getSeventeenth();

    long getEighteenth();

    long getNineteenth();

    long getTwentieth();

    long getTwentyFirst();

    long getTwentySecond();
}
