package app.ui.components;

import complaint.ui.ComplaintComponents;

public final class DualModeLambda implements ke1.f_2 {
    public final Object content;
    public final long startColor;
    public final int changed;
    public final long endColor;
    public final int kind;

    public DualModeLambda(n3.r_2 modifier, long startColor, long endColor, int changed) {
        super();
        // With kind 0, content holds a modifier; with kind 1 it holds composable content.
        this.kind = 0;
        this.content = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
    }

    public DualModeLambda(long startColor, long endColor, h3.g_2 content, int ignoredFlags, int changed) {
        super();
        this.kind = 1;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                z2.l composer = (z2.l) composerArg;
                ((Integer) changedArg).intValue();
                int flags = z2.q_2.N(this.changed | 1);
                ComposeWidgets.GradientBackground(((n3.r_2) this.content), this.startColor, this.endColor, composer, flags);
                return ud1.z_2.a;
            }
            default: {
                z2.l composer = (z2.l) composerArg;
                ((Integer) changedArg).intValue();
                // A fixed mask of 385 is used here, while the kind 0 branch uses changed with its
                // low bit set.
                int flags = z2.q_2.N(385);
                ComplaintComponents.ComplaintCard(this.startColor, this.endColor, ((h3.g_2) this.content), composer, flags, this.changed);
                return ud1.z_2.a;
            }
        }
    }
}
