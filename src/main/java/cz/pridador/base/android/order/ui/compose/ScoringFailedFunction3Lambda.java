package cz.pridador.base.android.order.ui.compose;

import app.mvi.SuccessResult;

import kotlin.jvm.functions.Function3;

import app.common4.l;

/**
 * Index 0 renders the success header, 1 the success content, and any other index the
 * unavailable-action success sheet.
 */
public final class ScoringFailedFunction3Lambda implements Function3 {
    public final int caseIndex;
    public final SuccessResult state;

    public ScoringFailedFunction3Lambda(SuccessResult state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (caseIndex) {
            case 0:
                {
                    t1.d_2 scope = (t1.d_2) o;
                    l composer = (l) o1;
                    int intValue = (Integer) o2;
                    return ScoringFailedScreenComposeKt.successHeaderItem(state, scope, composer, intValue);
                }
            case 1:
                {
                    t1.d_2 scope = (t1.d_2) o;
                    l composer = (l) o1;
                    int intValue = (Integer) o2;
                    return ScoringFailedScreenComposeKt.successContentItem(state, scope, composer, intValue);
                }
            default:
                {
                    r1.d0_2 scope = (r1.d0_2) o;
                    l composer = (l) o1;
                    int intValue = (Integer) o2;
                    return UnavailableOrderActionScreenComposeKt.successSheetContent(state, scope, composer, intValue);
                }
        }
    }
}
