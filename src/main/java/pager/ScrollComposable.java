package pager;

import app.ui2.td_2;

import app.coroutines2.j2_2;

import app.ui3.w1_2;

import pager.z_2;

/**
 * Captures every argument of one td_2.a call so it can be replayed later with a new composer.
 */
public final class ScrollComposable implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final z_2 state;
    public final w1_2 boxScope;
    public final j2_2 orientation;
    public final o1.g_2 arrangement;
    public final boolean enabled;
    public final l1.l indication;
    public final int spacing;
    public final float weight;
    public final OffsetCalculator offsetCalculator;
    public final g4.a_2 rangeSource;
    public final n3.d_2 horizontalAlignment;
    public final n3.i_2 verticalAlignment;
    public final o1.o_2 alignment;
    public final h3.g_2 content;
    public final int changed;
    public final int changedDefault;

    public ScrollComposable(n3.r_2 modifier, z_2 state, w1_2 boxScope, j2_2 orientation, o1.g_2 g2, boolean z, l1.l lVar, int i, float f, OffsetCalculator offsetCalculator, g4.a_2 rangeSource, n3.d_2 horizontalAlignment, n3.i_2 verticalAlignment, o1.o_2 alignment, h3.g_2 content, int i2, int i3) {
        this.modifier = modifier;
        this.state = state;
        this.boxScope = boxScope;
        this.orientation = orientation;
        this.arrangement = g2;
        this.enabled = z;
        this.indication = lVar;
        this.spacing = i;
        this.weight = f;
        this.offsetCalculator = offsetCalculator;
        this.rangeSource = rangeSource;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.alignment = alignment;
        this.content = content;
        this.changed = i2;
        this.changedDefault = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer; the cast and getClass() throw otherwise, though its
        // value is not read.
        z2.l composer = (z2.l) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in changed before conversion; changedDefault goes through the same
        // conversion without it.
        td_2.a(this.modifier, this.state, this.boxScope, this.orientation, this.arrangement, this.enabled, this.indication, this.spacing, this.weight, this.offsetCalculator, this.rangeSource, this.horizontalAlignment, this.verticalAlignment, this.alignment, this.content, composer, z2.q_2.N(this.changed | 1), z2.q_2.N(this.changedDefault));
        return ud1.z_2.a;
    }
}
