/*
 * Exposes three spacing floats that all equal 4.0, because compact and tight spacing are chained
 * from baseSpacing.
 */
package app.ui.tokens;

public abstract class SpacingTokens {

    public static final float baseSpacing;

    public static final float compactSpacing;

    public static final float tightSpacing;

    static {
        baseSpacing = (float) 4.0;
        compactSpacing = baseSpacing;
        tightSpacing = compactSpacing;
    }
}
