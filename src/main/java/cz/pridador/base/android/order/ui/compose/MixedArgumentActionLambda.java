/*
 * Zero-argument callback that stores two untyped arguments and a variant. On invoke it casts them
 * to the types that variant needs and forwards them to one order-detail or unavailable-action
 * handler. The constructor takes the first argument before the variant and the second after it.
 * Nothing checks the pairing up front, so a mismatch only shows up as a ClassCastException when
 * invoke runs.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.Attachment;
import cz.pridador.base.api.order.api.model.data.SplitOrderInfo;
import cz.pridador.base.api.order.api.model.data.item.OrderItemService;
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo;
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted;
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;
import runtime.MutableAnimatedState;
import app.mvi.DataHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MixedArgumentActionLambda implements Function0 {
    // Selects which lambda body this instance runs; the argument types depend on it.
    public final int variant;
    /**
     * First argument; its runtime type must match what the chosen variant casts it to:
     * ButtonActions for 0, a Function0 for 2, a Function1 for 1 and 3 to 6, and an
     * UnavailableOrderActionViewModel for anything else.
     */
    public final Object arg1;
    public final Object arg2;

    public MixedArgumentActionLambda(Object obj, int variant, Object obj2) {
        this.variant = variant;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OrderDetailScreenComposeKt.onButtonActionClick((ButtonActions) this.arg1, (AppAction) this.arg2);
            case 1:
                return OrderDetailScreenComposeKt.onAttachmentDownload((Function1) this.arg1, (Attachment) this.arg2);
            case 2:
                return OrderDetailScreenComposeKt.onStateChangeAction((Function0) this.arg1, (MutableAnimatedState) this.arg2);
            case 3:
                return OrderDetailScreenComposeKt.onSplitOrderClick((Function1) this.arg1, (SplitOrderInfo) this.arg2);
            case 4:
                return OrderDetailScreenComposeKt.onServiceClick((Function1) this.arg1, (OrderItemService) this.arg2);
            case 5:
                return OrderDetailScreenComposeKt.onBankAccountsSelect((Function1) this.arg1, (RefundAccountInfo.ListOfBankAccounts) this.arg2);
            case 6:
                return OrderDetailScreenComposeKt.onOrderPartSelect((Function1) this.arg1, (OrderPartFormatted) this.arg2);
            default:
                // Every variant above 6, or below 0, ends here, so arg1 must be an
                // UnavailableOrderActionViewModel and arg2 a DataHolder.
                return UnavailableOrderActionScreenComposeKt.onSubmitClick((UnavailableOrderActionViewModel) this.arg1,
                        (DataHolder) this.arg2);
        }
    }
}
