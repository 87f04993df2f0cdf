package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * ColorPaletteA.
 */
public interface ChatDetailViewModel {
    long getColor0();

    long getColor1();

    long getColor2();

    long getColor3();

    long getColor4();

    long getColor5();

    long getColor6();
}
