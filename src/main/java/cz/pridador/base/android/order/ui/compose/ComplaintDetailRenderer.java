/*
 * Dispatches two-argument calls over one captured value. Kinds 0 to 6 treat the arguments as a
 * Composer and changed flags and render the value through a screen helper. Any other kind treats
 * both arguments as strings for a text-change handler. The value is stored untyped and cast in
 * each case, so whoever builds it must pair each kind with the matching value type.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.SplitOrderInfo;
import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer;
import cz.pridador.base.lib.order.model.data.order.action.CancelReason;
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted;
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class ComplaintDetailRenderer implements Function2 {

    public final int kind;

    /**
     * Holds a view model, a State, a CancelReason, a headline string, a SplitOrderInfo, an
     * OrderPartFormatted, a QuestionWithAnswer or a Function1, according to kind.
     */
    public final Object value;

    public ComplaintDetailRenderer(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return AnonymousOrderGetHashPopupScreenComposeKt.popupScreen((AnonymousOrderGetHashViewModel) this.value, (Composer) p1, (Integer) p2);
            case 1:
                return AnonymousOrderGetHashPopupScreenComposeKt.popupStateContent((State) this.value, (Composer) p1, (Integer) p2);
            case 2:
                return OrderCancelComposeKt.cancelReasonItem((CancelReason) this.value, (Composer) p1, (Integer) p2);
            case 3:
                return OrderDetailScreenComposeKt.headline0((String) this.value, (Composer) p1, (Integer) p2);
            case 4:
                return OrderDetailScreenComposeKt.SplitOrder2((SplitOrderInfo) this.value, (Composer) p1, (Integer) p2);
            case 5:
                return OrderDetailScreenComposeKt.partHeader((OrderPartFormatted) this.value, (Composer) p1, (Integer) p2);
            case 6:
                return OrderQuestionsComposeKt.renderQuestionContent((QuestionWithAnswer) this.value, (Composer) p1, (Integer) p2);
            // Unlike the other cases, p1 and p2 arrive here as strings, and the captured value is
            // the Function1 passed on to onTextChanged together with them.
            default:
                return OrdersScreenComposeKt.onTextChanged((Function1) this.value, (String) p1, (String) p2);
        }
    }
}
