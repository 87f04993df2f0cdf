package app.ui.tokens;

public abstract class BodyLargeLayoutTokens {

    public static final int value;

    static {
        // value is fixed at 0 and holds no reference to the style.
        value = 0;
        TypographyKey style = TypographyKey.BodyLarge;
    }
}
