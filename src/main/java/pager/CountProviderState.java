package pager;

import pager.z_2;

import app.common4.h1_2;

public final class CountProviderState extends z_2 {
    public static final j9.e_2 STATE_SAVER = k3.n_2.b(new w01.a_2(3), new ui0.b_2(5));
    public final h1_2 valueState;

    public CountProviderState(int i, float f, ke1.a_2 function0) {
        super(i, f);
        this.valueState = z2.q_2.A(function0);
    }

    @Override
    public final int m() {
        // The count is read through valueState on every call, so a replaced provider takes effect
        // immediately.
        return ((Number) ((ke1.a_2) this.valueState.getValue()).invoke()).intValue();
    }
}
