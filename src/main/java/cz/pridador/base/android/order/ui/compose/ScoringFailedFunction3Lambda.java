/*
 * Renders parts of a successful scoring result in three places. caseIndex 0 and 1 run as lazy list
 * items, the header and the content, and cast the first argument to LazyItemScope. Every other
 * value runs as content of the unavailable-action sheet inside a ColumnScope. All three pass the
 * captured SuccessResult, the scope, the composer and the changed Integer through and return the
 * target's result.
 */
package cz.pridador.base.android.order.ui.compose;

import app.mvi.SuccessResult;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class ScoringFailedFunction3Lambda implements Function3 {
    public final int caseIndex;
    /**
     * The same result instance is shown by every case; it is only forwarded here.
     */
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
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ScoringFailedScreenComposeKt.successHeaderItem(state, scope, composer, intValue);
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ScoringFailedScreenComposeKt.successContentItem(state, scope, composer, intValue);
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return UnavailableOrderActionScreenComposeKt.successSheetContent(state, scope, composer, intValue);
                }
        }
    }
}
