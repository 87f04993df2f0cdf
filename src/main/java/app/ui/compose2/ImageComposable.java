package app.ui.compose2;

import app.ui.components.ComposeWidgets;

public final class ImageComposable implements ke1.f_2 {
    public final int variant;
    public final float size;
    public final n3.r_2 modifier;
    public final Object content;
    public final ud1.e_2 slot;
    public final int primaryFlags;
    public final int secondaryFlags;

    /**
     * Variant 1 forwards to ScopedBox; alpha and flags are stored in primaryFlags and
     * secondaryFlags.
     */
    public ImageComposable(float width, n3.r_2 modifier, r1.w1_2 scope, ke1.d_2 contentScale, int alpha, int flags) {
        this.variant = 1;
        this.size = width;
        this.modifier = modifier;
        this.content = scope;
        this.slot = contentScale;
        this.primaryFlags = alpha;
        this.secondaryFlags = flags;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                ke1.f_2 content = (ke1.f_2) this.content;
                h3.g_2 lambda5 = (h3.g_2) this.slot;
                z2.l composer3 = (z2.l) composerRaw;
                // In variant 0 primaryFlags is a slot count and secondaryFlags the changed mask,
                // so the bit is forced on the other field.
                int thirdParam = z2.q_2.N(this.secondaryFlags | 1);
                ConfirmationScreens.OptionalMenu(this.primaryFlags, this.modifier, content, this.size, lambda5, composer3, thirdParam);
                break;
            }
            default: {
                r1.w1_2 scopeBox = (r1.w1_2) this.content;
                ke1.d_2 alignment = (ke1.d_2) this.slot;
                z2.l composer2 = (z2.l) composerRaw;
                // In variant 1 primaryFlags is the changed mask and secondaryFlags goes on as
                // defaults.
                int thirdParam2 = z2.q_2.N(this.primaryFlags | 1);
                ComposeWidgets.ScopedBox(this.size, this.modifier, scopeBox, alignment, composer2, thirdParam2, this.secondaryFlags);
                break;
            }
        }
        return ud1.z_2.a;
    }

    /**
     * Variant 0 forwards to OptionalMenu; here size is item spacing and slot the h3.g_2 lambda.
     */
    public ImageComposable(int slotCount, n3.r_2 composable, ke1.f_2 composable2, float itemSpacingPx, h3.g_2 mimeTypePath, int changed2) {
        this.variant = 0;
        this.primaryFlags = slotCount;
        this.modifier = composable;
        this.content = composable2;
        this.size = itemSpacingPx;
        this.slot = mimeTypePath;
        this.secondaryFlags = changed2;
    }
}
