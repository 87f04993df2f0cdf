/*
 * Holds the arguments of one of two confirmation-screen composables and re-runs that call when
 * invoked with a Composer. Variant 0 goes to ConfirmButton, and the default branch, reached by
 * variant 1, goes to PullRefreshContainer. The two public constructors differ only in parameter
 * order and in the variant they fix, and both delegate to the private one. The second invoke
 * argument is ignored: each call replays the stored changed and defaults words.
 */
package app.ui.compose2;

public final class BooleanSwitchComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the target call. The constructors set only 0 or 1, and any value other than 0 takes
     * the PullRefreshContainer branch.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final boolean visible;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    private BooleanSwitchComposable(int variant, boolean enabled, kotlin.jvm.functions.Function0 onClick, boolean visible, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
    public BooleanSwitchComposable(boolean z, kotlin.jvm.functions.Function0 function0, boolean z2, androidx.compose.runtime.internal.ComposableLambda composable, int i, int i2) {
        this(1, z, function0, z2, composable, i, i2);
    }
    public BooleanSwitchComposable(kotlin.jvm.functions.Function0 function0, boolean z, boolean z2, androidx.compose.runtime.internal.ComposableLambda composable, int i, int i2) {
        this(0, z, function0, z2, composable, i, i2);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composerProvider = (androidx.compose.runtime.Composer) p1;
                // Bit 0 is ORed in, which Compose's shouldExecute reads as the force flag, so the
                // replayed call does not skip on the stored flags. updateChangedFlags then adapts
                // the word for a restart.
                int thirdParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConfirmationScreens.ConfirmButton(thirdParam, defaults, content, onClick, composerProvider, enabled, visible);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composerProvider2 = (androidx.compose.runtime.Composer) p1;
                int thirdParam2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConfirmationScreens.PullRefreshContainer(thirdParam2, defaults, content, onClick, composerProvider2, enabled, visible);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
