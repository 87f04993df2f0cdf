/*
 * Replays one of two calls from a captured target and handler, chosen by kind. Kind 0 calls
 * ComponentsKt.SectionCard with a TitleModel and a Function3. Any other kind calls
 * ActionButtons.actionButtonContainer with a composable lambda and a Function0. The two int fields
 * swap roles between the branches.
 */
package app.ui.compose2;

public final class DispatchContent
        implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final kotlin.Function handler;
    public final int changedFlags;
    public final int flags;

    /**
     * The parameter order differs from the field order: changedFlags, flags, kind, then target and
     * handler. target and handler must have the types that the chosen kind casts them to.
     */
    public DispatchContent(int changedFlags, int flags, int kind, Object target, kotlin.Function handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer;
        int changed;
        kotlin.jvm.functions.Function3 content;
        kotlin.jvm.functions.Function0 onClick;
        switch (kind) {
            case 0:
                TitleModel target = (TitleModel) this.target;
                content = (kotlin.jvm.functions.Function3) this.handler;
                composer = (androidx.compose.runtime.Composer) composerArg;

                ((Integer) changedArg).intValue();

                // Branch 0 normalizes changedFlags with the force bit and passes flags through.
                // The default branch does the opposite, forcing flags and passing changedFlags as
                // a plain argument.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComponentsKt.SectionCard(target, content, composer, changed, flags);

                break;
            default:
                androidx.compose.runtime.internal.ComposableLambda modifier = (androidx.compose.runtime.internal.ComposableLambda) this.target;
                onClick = (kotlin.jvm.functions.Function0) this.handler;
                composer = (androidx.compose.runtime.Composer) composerArg;

                ((Integer) changedArg).intValue();

                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActionButtons.actionButtonContainer(modifier, onClick, this.changedFlags, composer, changed);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
