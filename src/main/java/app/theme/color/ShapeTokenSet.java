package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * ShapeTokens, ShapeTokensB.
 */
public interface ShapeTokenSet {
    long shape1();

    long shape2();

    long shape3();

    long shape4();

    long shape5();

    long shape6();

    long shape7();

    long shape8();

    long shape9();

    long shape10();
}
