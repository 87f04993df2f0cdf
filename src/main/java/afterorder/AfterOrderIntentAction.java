/*
 * Zero-argument action bound to an AfterOrderPaymentViewModel: depending on classId it either
 * builds a reducer or dispatches one payment intent to the view model.
 */
package afterorder;

import app.delivery.ui.DeliveryLambda;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentIntent;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AfterOrderIntentAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final AfterOrderPaymentViewModel viewModel;

    public AfterOrderIntentAction(AfterOrderPaymentViewModel afterOrderPaymentViewModel, int i) {
        this.classId = i;
        this.viewModel = afterOrderPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.classId;
        AfterOrderPaymentViewModel afterOrderPaymentViewModel = this.viewModel;
        switch (i) {
            case 0:
                // classId 0 is the only branch that returns something other than Unit: the result
                // of createReducer over the view model and DeliveryLambda(28).
                DeliveryLambda deliveryLambda = new DeliveryLambda(28);
                result = BaseViewModel.createReducer(afterOrderPaymentViewModel, deliveryLambda);
                break;
            // Cases 1 to 3 map to OnDismiss, OnReloadClicked and OnCostEstimateInfoClicked; each
            // dispatches and then returns Unit.INSTANCE, because Function0 must return an object.
            case 1:
                afterOrderPaymentViewModel.dispatch(AfterOrderPaymentIntent.OnDismiss.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 2:
                afterOrderPaymentViewModel.dispatch(AfterOrderPaymentIntent.OnReloadClicked.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 3:
                afterOrderPaymentViewModel.dispatch(AfterOrderPaymentIntent.OnCostEstimateInfoClicked.INSTANCE);
                result = Unit.INSTANCE;
                break;
            // Reached for 4 and for any other unlisted value, so a classId of 7 or -1 also
            // dispatches OnConfirmClicked.
            default:
                afterOrderPaymentViewModel.dispatch(AfterOrderPaymentIntent.OnConfirmClicked.INSTANCE);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
