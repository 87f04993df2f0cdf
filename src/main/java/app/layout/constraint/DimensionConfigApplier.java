package app.layout.constraint;

import enums.EnumOrdinals;

import r5.l;

import w5.b_2;
import w5.g_2;

import app.layout2.a_2;
import app.layout2.i_2;

public final class DimensionConfigApplier extends g_2 {
    public a_2 layoutParams;
    public int dimensionType;
    public int dimensionValue;

    public DimensionConfigApplier(l layout, int type) {
        super(layout, type);
    }

    public final void apply() {
        // This creates layoutParams on first use, so the writes below never see null.
        s();
        // groups the type's ordinal into one of the widget's four side values
        int ordinal = EnumOrdinals.ordinal(dimensionType);
        // Worked values: ordinals 1 and 3 give 1, 4 gives 2, 5 gives 3, and every other ordinal
        // gives 0.
        int i = ordinal != 1 && ordinal != 3 ? ordinal == 4 ? 2 : ordinal == 5 ? 3 : 0 : 1;
        layoutParams.t0 = i;
        layoutParams.v0 = dimensionValue;
    }

    public final b_2 k(int v) {
        dimensionValue = v;
        return this;
    }

    public final b_2 l(Float percent) {
        // This shares dimensionValue with k, so whichever of k or l runs last decides the value.
        dimensionValue = k0.c(percent);
        return this;
    }

    public final i_2 s() {
        if (layoutParams == null) {
            layoutParams = new a_2();
        }
        return layoutParams;
    }
}
