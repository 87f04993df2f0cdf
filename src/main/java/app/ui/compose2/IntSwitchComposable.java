package app.ui.compose2;

public final class IntSwitchComposable implements ke1.f_2 {
    public final int variant;
    public final BreadcrumbsContent content;

    /**
     * changed is accepted but not kept; the flags passed on are always N(1).
     */
    public IntSwitchComposable(BreadcrumbsContent content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        // Variant 0 draws ThemedIcon, every other value ThemedIconVariant, both with the same
        // content.
        switch (variant) {
            case 0: {
                z2.l composer = (z2.l) composerRaw;
                int thirdParam = z2.q_2.N(1);
                ConfirmationScreens.ThemedIcon(this.content, composer, thirdParam);
                break;
            }
            default: {
                z2.l composer2 = (z2.l) composerRaw;
                int thirdParam2 = z2.q_2.N(1);
                ConfirmationScreens.ThemedIconVariant(this.content, composer2, thirdParam2);
                break;
            }
        }
        return ud1.z_2.a;
    }
}
