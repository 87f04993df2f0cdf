package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * ColorTokensA, ColorTokensB.
 */
public interface ColorTokensSix {
    long color1();

    long color2();

    long color3();

    long color4();

    long color5();

    long color6();
}
