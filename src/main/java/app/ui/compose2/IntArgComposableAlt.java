/*
 * Stores the arguments of a ComponentsKt.applyAlpha call and replays them whenever it is invoked
 * with a Composer, ignoring the incoming flags.
 */
package app.ui.compose2;

public final class IntArgComposableAlt implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda icon;
    public final kotlin.jvm.functions.Function2 closeIcon;
    public final androidx.compose.runtime.internal.ComposableLambda title;
    public final int changed;
    public final int repeaterCount;

    /**
     * The constructor's parameter order differs from applyAlpha's argument order. invoke reorders
     * the values and passes modifier last, just before the composer.
     */
    public IntArgComposableAlt(int changed, int repeaterCount, androidx.compose.runtime.internal.ComposableLambda icon, androidx.compose.runtime.internal.ComposableLambda title, kotlin.jvm.functions.Function2 closeIcon, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.title = title;
        this.changed = changed;
        this.repeaterCount = repeaterCount;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
        // Only changed gets bit 0 and updateChangedFlags. repeaterCount is forwarded unmodified as
        // the second argument.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentsKt.applyAlpha( i, this.repeaterCount, this.icon, this.title, this.closeIcon, this.modifier, composer);
        return kotlin.Unit.INSTANCE;
    }
}
