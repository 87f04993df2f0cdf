package app.theme.color;

/**
 * The menus group of {@link DefaultColorTheme}, one shared instance.
 */
public final class HighContrastPairPalette implements AddAttachmentContinuation {
    public static final HighContrastPairPalette INSTANCE = new HighContrastPairPalette();

    private HighContrastPairPalette() {
    }
}
