/*
 * Exposes an OblaVelOrderViewModel as no-argument callbacks. The id chosen at construction selects
 * one action: either a reducer built from StateModifiers or one of three dispatched order intents.
 * Dispatch cases return Unit.
 */
package app.payment.subscription2;

import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderIntent;
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel;
import app.alza.promo.HnUtilsKt;
import app.checkout.intents.StateModifiers;
import app.mvi.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionOrderClickAction implements Function0 {
    // Picks which of the merged actions this instance runs
    public final int classId;
    public final OblaVelOrderViewModel viewModel;

    public SubscriptionOrderClickAction(OblaVelOrderViewModel oblaVelOrderViewModel, int i) {
        this.classId = i;
        this.viewModel = oblaVelOrderViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Unlike case 1, the reducer built from StateModifiers(14) goes through withScope
                // together with the view model's scope, and that call's result is returned.
                return HnUtilsKt.withScope(BaseViewModel.createReducer(this.viewModel, new StateModifiers(14)), this.viewModel.scope);
            case 1:
                // The reducer from StateModifiers(15) is returned directly, with no scope
                // attached.
                return BaseViewModel.createReducer(this.viewModel, new StateModifiers(15));
            case 2:
                this.viewModel.dispatch(OblaVelOrderIntent.OnContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(OblaVelOrderIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            // Every id above 3 or below 0 dispatches OnChangePaymentMethod, for example id 4.
            default:
                this.viewModel.dispatch(OblaVelOrderIntent.OnChangePaymentMethod.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
