/*
 * Turns a PaymentCardPickerViewModel into no-argument callbacks. The id given at construction
 * picks one action: either building a reducer or dispatching a picker intent. Dispatching cases
 * return Unit, while the reducer case returns the reducer itself, so callers get different result
 * types depending on the id.
 */
package app.attachments.flow;

import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerIntent;
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel;
import app.checkout.intents.StateModifiers;
import app.mvi.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentCardPickerActions implements Function0 {
    // Picks which of the merged actions this instance runs
    public final int classId;
    public final PaymentCardPickerViewModel viewModel;

    public PaymentCardPickerActions(PaymentCardPickerViewModel paymentCardPickerViewModel, int i) {
        this.classId = i;
        this.viewModel = paymentCardPickerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Returns whatever createReducer builds from StateModifiers(16). Nothing is
                // dispatched on this path.
                return BaseViewModel.createReducer(this.viewModel, new StateModifiers(16));
            case 1:
                this.viewModel.dispatch(PaymentCardPickerIntent.OnCancel.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(PaymentCardPickerIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(PaymentCardPickerIntent.OnNewCardClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any id outside 0 to 3, such as 4 or -1, lands here and dispatches OnNewCardClicked,
            // the same intent as case 3.
            default:
                this.viewModel.dispatch(PaymentCardPickerIntent.OnNewCardClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
