/*
 * Calls ComparisonToggle again with the enabled, expanded, onChange and index values captured at
 * construction, using the Composer it is given and flags derived from the stored flags.
 */
package app.comparison;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int flags;
    public final int index;

    public ComposableInvoker(boolean enabled, boolean expanded, kotlin.jvm.functions.Function1 onChange, int flags, int index) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.onChange = onChange;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) changedObj).intValue();

        // OR-ing with 1 sets the lowest bit and keeps the rest: stored flags of 6 become 7, while
        // 1 or 7 stay unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Composables.ComparisonToggle(enabled, expanded, onChange, composer, changedFlags, index);
        return kotlin.Unit.INSTANCE;
    }
}
