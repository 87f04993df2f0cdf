/*
 * Walks every element in m0 and writes per-side settings into the builder fetched for it through
 * k0. Orientation 0 reads N, O, P and Q; any other orientation reads R, S, U and V; a side with
 * neither field set gets zero.
 */
package app.layout.constraint;

import java.util.Iterator;

import r5.l;

import w5.b_2;
import w5.g_2;

public final class ChainBiasApplier extends g_2 {
    /**
     * This starts at 0.5. Unless it is set, apply writes no bias to any element's builder.
     */
    public float bias = 0.5F;
    /**
     * Only 0 selects the first branch; 1 or any other value selects the default branch.
     */
    public final int orientation;

    public ChainBiasApplier(l layout, int type, int orientation) {
        super(layout, type);
        this.orientation = orientation;
    }

    public final void apply() {
        switch (orientation) {
            case 0: {
                // Boxed zero used as the fallback when neither field for a side is set.
                Integer defaultSize = 0;
                for (Iterator iterator = m0.iterator(); iterator.hasNext(); ) {
                    b_2 builder = k0.b(iterator.next());
                    builder.g();
                    // N is preferred over O; O is written straight into the builder with j0 set to
                    // 6, while N and the zero fallback go through o.
                    if (N != null) {
                        builder.o(N);
                    } else if (O != null) {
                        builder.j0 = 6;
                        builder.O = O;
                    } else {
                        builder.o(defaultSize);
                    }
                    // Here the direct write comes first: P with j0 7, then Q or zero through i.
                    if (P != null) {
                        builder.j0 = 7;
                        builder.P = P;
                    } else if (Q != null) {
                        builder.i(Q);
                    } else {
                        builder.i(defaultSize);
                    }
                    if (bias != 0.5F) {
                        builder.h = bias;
                    }
                }

            }
            break;
            default: {
                Integer defaultSize = 0;
                for (Iterator iterator = m0.iterator(); iterator.hasNext(); ) {
                    b_2 builder = k0.b(iterator.next());
                    builder.h();
                    // Same pattern in the other orientation: R via p, else S written with j0 10,
                    // else zero via p; then U with j0 12, else V or zero via e.
                    if (R != null) {
                        builder.p(R);
                    } else if (S != null) {
                        builder.j0 = 10;
                        builder.S = S;
                    } else {
                        builder.p(defaultSize);
                    }
                    if (U != null) {
                        builder.j0 = 12;
                        builder.U = U;
                    } else if (V != null) {
                        builder.e(V);
                    } else {
                        builder.e(defaultSize);
                    }
                    if (bias != 0.5F) {
                        // This orientation stores the bias in builder.i, where orientation 0 uses
                        // builder.h.
                        builder.i = bias;
                    }
                }
                break;
            }
        }
    }
}
