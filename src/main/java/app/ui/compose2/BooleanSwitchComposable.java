package app.ui.compose2;

public final class BooleanSwitchComposable implements ke1.f_2 {
    public final int variant;
    public final ke1.a_2 onClick;
    public final boolean enabled;
    public final boolean visible;
    public final h3.g_2 content;
    public final int changed;
    public final int defaults;

    /**
     * Every public constructor passes a fixed variant; the argument order differs only to tell
     * them apart.
     */
    private BooleanSwitchComposable(int variant, boolean enabled, ke1.a_2 onClick, boolean visible, h3.g_2 content, int changed, int defaults) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
    /**
     * Variant 1 re-invokes PullRefreshContainer.
     */
    public BooleanSwitchComposable(boolean z, ke1.a_2 function0, boolean z2, h3.g_2 composable, int i, int i2) {
        this(1, z, function0, z2, composable, i, i2);
    }
    /**
     * Variant 0 re-invokes ConfirmButton.
     */
    public BooleanSwitchComposable(ke1.a_2 function0, boolean z, boolean z2, h3.g_2 composable, int i, int i2) {
        this(0, z, function0, z2, composable, i, i2);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                z2.l composerProvider = (z2.l) p1;
                // Only changed gets the low bit forced; defaults is passed as it is.
                int thirdParam = z2.q_2.N(changed | 1);
                ConfirmationScreens.ConfirmButton(thirdParam, defaults, content, onClick, composerProvider, enabled, visible);
                break;
            }
            default: {
                z2.l composerProvider2 = (z2.l) p1;
                int thirdParam2 = z2.q_2.N(changed | 1);
                ConfirmationScreens.PullRefreshContainer(thirdParam2, defaults, content, onClick, composerProvider2, enabled, visible);
                break;
            }
        }
        return ud1.z_2.a;
    }
}
