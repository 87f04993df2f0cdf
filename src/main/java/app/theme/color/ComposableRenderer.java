package app.theme.color;

/**
 * The dividers group of {@link DefaultColorTheme}, one shared instance.
 */
public final class ComposableRenderer implements ErrorKind {
    public static final ComposableRenderer INSTANCE = new ComposableRenderer();

    private ComposableRenderer() {
    }
}
