package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * DurationTokensA.
 */
public interface DurationTokensNine {
    long duration1();

    long duration2();

    long duration3();

    long duration4();

    long duration5();

    long duration6();

    long duration7();

    long duration8();

    long duration9();
}
