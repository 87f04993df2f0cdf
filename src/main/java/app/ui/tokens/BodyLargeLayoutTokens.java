/*
 * Holds one public integer constant, value, which the static initializer sets to zero.
 */
package app.ui.tokens;

public abstract class BodyLargeLayoutTokens {

    public static final int value;

    static {
        value = 0;
        androidx.compose.material3.tokens.TypographyKeyTokens style = androidx.compose.material3.tokens.TypographyKeyTokens.BodyLarge;
    }
}
