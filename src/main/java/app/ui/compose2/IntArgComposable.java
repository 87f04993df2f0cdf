/*
 * Replays a ComponentsKt.ThemedIcon call with a stored group id and slot, ignoring the flags
 * passed to invoke.
 */
package app.ui.compose2;

public final class IntArgComposable implements kotlin.jvm.functions.Function2 {
    public final int groupId;
    public final int slot;

    public IntArgComposable(int groupId, int width, int slot) {
        this.groupId = groupId;
        this.slot    = slot;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;

        // Always uses bit 0 alone, so the icon is redrawn as forced and carries no other change
        // hints.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ComponentsKt.ThemedIcon(groupId, flags, slot, composer);

        return kotlin.Unit.INSTANCE;
    }
}
