/*
 * Creates the built-in font sources once, at class load, and keeps the default and sans-serif
 * families as public constants.
 */
package ui.text.font;

public abstract class FontFamily {

    public static final LocalFontSource DEFAULT;
    public static final FontSource SANS_SERIF;

    static {
        new FontSource("serif", "FontFamily.Serif");
        new FontSource("monospace", "FontFamily.Monospace");
        DEFAULT = new LocalFontSource();
        SANS_SERIF = new FontSource("sans-serif", "FontFamily.SansSerif");
    }
}
