/*
 * No-argument getter that reads one value from a PagerState, chosen by kind, and returns it boxed.
 * Kinds 0, 1 and 5 read an int from state.d.d, kinds 2 and 3 the page count, and kinds 4 and 6 and
 * any other value state.k.b(). Kind 7 returns a Boolean.
 */
package app.wizard3;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class WizardStateGetter implements Function0 {
    public final int kind;
    public final PagerState state;
    
    public WizardStateGetter(PagerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PagerState state5 = state;
                // state.d.d is cast to MutableIntState without a check.
                return ((MutableIntState)state5.d.d).getIntValue();
            case 1:
                PagerState state6 = state;
                return ((MutableIntState)state6.d.d).getIntValue();
            case 2:
                PagerState state1 = state;
                return state1.getPageCount();
            case 3:
                PagerState state2 = state;
                return state2.getPageCount();
            case 4:
                PagerState state4 = state;
                return state4.k.b();
            case 5:
                PagerState state7 = state;
                return ((MutableIntState)state7.d.d).getIntValue();
            case 6:
                PagerState state3 = state;
                return state3.k.b();
            case 7:
                PagerState state8 = state;
                // True only when the ints held by state.u and state.v differ; for example, 2 and 3
                // give true, while 4 and 4 give false.
                return ((Number)state8.u.getValue()).intValue() != ((Number)state8.v.getValue()).intValue();
            default:
                PagerState state9 = state;
                return state9.k.b();
        }
    }

}
