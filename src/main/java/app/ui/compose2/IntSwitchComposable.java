/*
 * Replays a themed icon for a BreadcrumbsContent: variant 0 calls ConfirmationScreens.ThemedIcon,
 * and any other variant calls ThemedIconVariant. Each call builds a fresh flags value from 1
 * instead of using the incoming flags.
 */
package app.ui.compose2;

public final class IntSwitchComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final BreadcrumbsContent content;

    public IntSwitchComposable(BreadcrumbsContent content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
                int thirdParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.ThemedIcon(this.content, composer, thirdParam);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerRaw;
                int thirdParam2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.ThemedIconVariant(this.content, composer2, thirdParam2);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
