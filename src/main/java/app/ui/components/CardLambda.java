/*
 * Stores a modifier, two ints and the caller's change flags so that ComposeWidgets.ColoredBar can
 * be called again with a new Composer. invoke reads but does not use its integer argument, and
 * sets the low flag bit before updateChangedFlags.
 */
package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.ColoredBar] with the captured arguments.
 */
public final class CardLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final int count;
    public final int changedFlags;

    public CardLambda(androidx.compose.ui.Modifier modifier, int index, int count, int changedFlags) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        ComposeWidgets.ColoredBar(modifier, index, count, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
