/*
 * Keeps a LocalizedText, three ints and the change flags so that ComposeWidgets.StepRow can be
 * called again with a new Composer. invoke ignores its integer argument.
 */
package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.StepRow] with the captured arguments.
 */
public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final app.resource.LocalizedText state;
    public final int index;
    public final int count;
    public final int mode;
    public final int changedFlags;

    public IconLambda(app.resource.LocalizedText state, int index, int count, int mode, int changedFlags) {
        this.state = state;
        this.index = index;
        this.count = count;
        this.mode = mode;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The captured flags get their low bit set before updateChangedFlags on every replay.
        ComposeWidgets.StepRow(state, index, count, mode, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
