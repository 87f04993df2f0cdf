package app.catalog.param;

import app.ui.components.ComposeWidgets;
import app.ui.components.Title;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;

import app.ui.strings2.UiStrings;

import app.common4.m1_2;

/**
 * Kotlin Function2 that takes a composer and a changed-flags int; the variant field chooses
 * between two composables that share one set of captured fields.
 */
public final class ParamListContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final boolean expanded;
    public final Function1 onAction;

    /**
     * The marker argument is ignored and only tells this overload apart from the two-argument one;
     * it always sets variant 1, the RatingCard restart path.
     */
    public ParamListContentLambda(int marker, Function1 onAction, boolean expanded) {
        variant = 1;
        this.expanded = expanded;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    z2.l composer = (z2.l) obj;
                    int intValue = (Integer) obj2;
                    // Low two bits equal to 2 mean the arguments did not change, so rendering may
                    // be skipped if the composer allows it.
                    boolean shouldRender = (intValue & 3) != 2;
                    int skipBit = intValue & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(skipBit, shouldRender)) {
                        n3.i_2 verticalAlignment = n3.c_2.k;
                        float spacing = 16;
                        r1.i_2 horizontalArrangement = r1.k_2.g(spacing);
                        n3.r_2 modifier = r1.m_2.w(l2_2.d(n3.o_2.a, 1.0F), spacing, 8);
                        h2_2 measurePolicy = f2_2.a(horizontalArrangement, verticalAlignment, composerImpl, 54);
                        long compoundKey = composerImpl.T;
                        // Folds the 64-bit compound key into an int by XOR of its high and low
                        // halves, for example 0x0000000100000002 gives 3.
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        m1_2 localMap = composerImpl.l();
                        n3.r_2 materializedModifier = wd.e_2.O(modifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        // The node must be started before the composer reports whether it is
                        // inserting; on insert a new node is created, otherwise the existing node
                        // is reused.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        // Measure policy, locals, key hash and modifier are written in this order
                        // on every pass so that a reused node picks up the current values.
                        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(localMap, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, keyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl);
                        ComposeWidgets.RatingRow$default(4.0F, null, null, null, 0, 28, null, null, 0L, null, 0L, 0L, false,
                                composerImpl, 196614, 3072, 8158);
                        ComposeWidgets.drawToggleButton(null, new Title(te1.a_2.a0(UiStrings.fourOrMoreLabel, composerImpl)),
                                null, null, this.expanded, false, false, this.onAction, composerImpl, 0, 109);
                        // Ends the row node started above; without it the composer's group nesting
                        // is unbalanced.
                        composerImpl.q(true);
                    } else {
                        // Skipping still goes through the composer so that the unchanged group is
                        // kept.
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z2.l composer = (z2.l) obj;
                    ((Integer) obj2).getClass();
                    // Forces bit 0 so the restarted RatingCard recomposes instead of trying to
                    // skip.
                    int updatedChanged = z2.q_2.N(1);
                    ParamFilterUiKt.RatingCard(this.expanded, this.onAction, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The two-argument form builds variant 0, which draws the inline rating row and toggle.
     */
    public ParamListContentLambda(Function1 onAction, boolean expanded) {
        variant = 0;
        this.expanded = expanded;
        this.onAction = onAction;
    }
}
