/*
 * Wraps one of two composable calls on the same state object and lambda as a Function2. Mode 0
 * runs k0_2.b and any other mode runs k0_2.d, each with the Composer and updateChangedFlags(d |
 * 1). Here d, not b, holds the changed mask.
 */
package a2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j0_2 implements Function2 {
    public final int a;
    public final l2.q1_2 b;
    public final androidx.compose.runtime.internal.ComposableLambda c;
    public final int d;

    /**
     * mode comes last and is the only value that chooses between the two calls.
     */
    public j0_2(l2.q1_2 state, androidx.compose.runtime.internal.ComposableLambda handler, int changed,int mode) {


        this.a = mode;

        this.b = state;
        this.c = handler;
        this.d = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changes) {
        Composer composer = (Composer) composerObj;
        switch (a) {
            case 0:
                k0_2.b(b, c, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(d | 1));
                break;
            default:
                k0_2.d(b, c, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(d | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
