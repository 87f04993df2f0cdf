/*
 * Renders refund data on the order detail screen. The captured refund view data, one no-argument
 * callback and four one-argument callbacks go, with the composer and Integer given at invoke, to
 * the refund info content when caseIndex is 0 and to the refund detail content otherwise. Both
 * targets receive identical arguments in identical order, so switching the case changes only which
 * layout draws them.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.state.RefundViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RefundDetailLambda implements Function2 {
    public final int caseIndex;
    public final RefundViewData refundData;
    public final Function0 onAction;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    /**
     * Captured changed bits, forwarded unmodified just before the composer.
     */
    public final int flags;

    public RefundDetailLambda(RefundViewData refundData, Function0 onAction, Function1 onFirst, Function1 onSecond,
            Function1 onThird, Function1 onFourth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.refundData = refundData;
        this.onAction = onAction;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // A null second argument fails on the Integer unboxing before any content is
                    // drawn.
                    int intValue = (Integer) o1;
                    return OrderDetailScreenComposeKt.refundInfoContent(refundData, onAction, onFirst, onSecond,
                            onThird, onFourth, flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return OrderDetailScreenComposeKt.refundDetailContent(refundData, onAction, onFirst, onSecond,
                            onThird, onFourth, flags, composer, intValue);
                }
        }
    }
}
