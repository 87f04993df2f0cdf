package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.Spacer] with the captured arguments.
 */
public final class SpacerLambda implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final float size;
    public final int changedFlags;
    /**
     * Passed unchanged, while changedFlags gets bit 0 forced on.
     */
    public final int defaultFlags;

    public SpacerLambda(n3.r_2 modifier, float size, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // Spacer receives only modifier and size plus the composer and flags.
        ComposeWidgets.Spacer(modifier, size, composer, z2.q_2.N(changedFlags | 1), defaultFlags);
        return ud1.z_2.a;
    }
}
