package app.ui.components;

public final class BrushLambda implements ke1.f_2 {
    public final float minSize, maxSize;
    public final int changed;
    public final long color;

    public BrushLambda(float minSize, float maxSize, long color, int ignoredFlags, int changed) {
        super();
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is fixed at 1; the stored changed value is passed as the second mask and
        // ignoredFlags is dropped.
        int flags = z2.q_2.N(1);
        ComposeWidgets.PulsingDot(this.minSize, this.maxSize, this.color, composer, flags, this.changed);
        return ud1.z_2.a;
    }
}
