package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * ColorPaletteB.
 */
public interface ImageItem {
    long getColor0();

    long getColor1();

    long getColor2();

    long getColor3();

    long getColor4();

    long getColor5();

    long getColor6();

    long getColor7();

    long getColor8();

    long getColor9();
}
