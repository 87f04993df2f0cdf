/*
 * Maps the three named weights, strong, emphasized and regular, to TextWeight constants that the
 * type scale's weight fields read.
 */
package app.ui.tokens;

import font.TextWeight;

public abstract class TypographyAliasTokens {

    public static final TextWeight strongWeight = TextWeight.Strong;
    public static final TextWeight emphasizedWeight = TextWeight.Emphasized;
    public static final TextWeight regularWeight = TextWeight.Regular;
}
