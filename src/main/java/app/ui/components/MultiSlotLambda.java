package app.ui.components;

public final class MultiSlotLambda implements ke1.f_2 {
    public final int changed, defaults;
    public final int index, kind;
    public final n3.r_2 modifier;
    public final Object first, second;

    public MultiSlotLambda(int index, n3.r_2 modifier, Object first, Object second, int changed, int defaults, int kind) {
        super();
        this.kind = kind;
        this.index = index;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // kind fixes what first and second hold; a mismatch fails at the casts below.
        switch(this.kind) {
            case 0: {
                RowLayout layout = (RowLayout) this.first;
                RowContent rowContent = (RowContent) this.second;
                z2.l composer = (z2.l) composerArg;
                ((Integer) changedArg).intValue();
                int flags = z2.q_2.N(this.changed | 1);
                ComposeWidgets.layoutRow(this.index, this.modifier, layout, rowContent, composer, flags, this.defaults);
                break;
            }
            case 1: {
                r1.w1_2 scope = (r1.w1_2) this.first;
                OffsetListBuilder builder = (OffsetListBuilder) this.second;
                z2.l composer = (z2.l) composerArg;
                ((Integer) changedArg).intValue();
                int flags = z2.q_2.N(this.changed | 1);
                ComposeWidgets.weightedRow(this.index, this.modifier, scope, builder, composer, flags, this.defaults);
                break;
            }
            // Any kind other than 0 or 1 is treated as the Container case.
            default: {
                r1.w1_2 scope = (r1.w1_2) this.first;
                ke1.d_2 content = (ke1.d_2) this.second;
                z2.l composer = (z2.l) composerArg;
                ((Integer) changedArg).intValue();
                int flags = z2.q_2.N(this.changed | 1);
                ComposeWidgets.Container(this.index, this.modifier, scope, content, composer, flags, this.defaults);
                break;
            }
        }

        return ud1.z_2.a;
    }
}
