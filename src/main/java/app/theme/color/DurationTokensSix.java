package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * DurationTokensB, DurationTokensC.
 */
public interface DurationTokensSix {
    long duration1();

    long duration2();

    long duration3();

    long duration4();

    long duration5();

    long duration6();
}
