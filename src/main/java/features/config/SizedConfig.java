/*
 * Subclass of r0 built from a Size and an int; f always returns j_2.c.
 */
package features.config;

import android.util.Size;

import l0.r0;

import o0.j_2;

import og.q_2;

public final class SizedConfig extends r0 {
    public SizedConfig(Size size, int i) {
        super(size, i);
    }

    @Override
    public final q_2 f() {
        return j_2.c;
    }
}
