/*
 * Adapts one-argument callbacks for order screens. One Function1 holds a captured target object
 * and a kind code. On each call, invoke passes the target and its argument to one of four screen
 * helpers chosen by that code.
 */
package cz.pridador.base.android.order.ui.compose;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import cz.pridador.base.api.order.api.model.data.SplitOrderInfo;
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel;

import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {

    /**
     * Chooses the helper in invoke. The values 0, 1 and 2 each pick a case, and any other value
     * falls to the FocusManager helper.
     */
    public final int kind;

    /**
     * Cast on every call to the type the chosen case expects, so kind and target must be paired
     * correctly at construction or invoke throws ClassCastException.
     */
    public final Object target;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CommodityManualsComposeKt.hideKeyboardOnAction((SoftwareKeyboardController)this.target, (a2.x1_2)obj);
            case 1:
                return OrderCancelComposeKt.onReasonTextChanged((OrderCancelViewModel)this.target, (String)obj);
            case 2:
                return OrderDetailScreenComposeKt.splitOrderPreviewRow((SplitOrderInfo)this.target, (androidx.compose.foundation.lazy.LazyListScope)obj);
            default:
                return OrdersScreenComposeKt.onKeyboardAction((androidx.compose.ui.focus.FocusManager)this.target, (a2.x1_2)obj);
        }
    }
}
