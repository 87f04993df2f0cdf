/*
 * Captures a modifier, a float size and the flag words so that
 * material.DividerKt.HorizontalDivider can be called again with a new Composer. invoke ignores its
 * integer argument.
 */
package app.ui.components;

/**
 * Lambda that calls [material.DividerKt.HorizontalDivider] with the captured arguments.
 */
public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final int changedFlags;
    public final int defaultFlags;

    public SpacerLambda(androidx.compose.ui.Modifier modifier, float size, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // size goes as the second argument and 0L as the third on every call. changedFlags gets
        // its low bit set, and defaultFlags is passed as captured.
        material.DividerKt.HorizontalDivider(modifier, size, 0L, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
