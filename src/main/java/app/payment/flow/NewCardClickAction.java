/*
 * Bundles nine no-argument actions on one NewPaymentCardViewModel into a single Function0 class,
 * with id choosing the action that invoke runs. Ids 0 to 2 return a reducer built for the view
 * model, and the other ids send an intent to it and return Unit.
 */
package app.payment.flow;

import app.mvi.BaseViewModel;
import app.screen.ScreenStateReducer;

import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardIntent;
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Each instance runs exactly one action, fixed at construction by id.
 */
public final class NewCardClickAction implements Function0 {
    // selects which of the bundled actions this instance runs
    public final int id;
    public final NewPaymentCardViewModel viewModel;

    public NewCardClickAction(NewPaymentCardViewModel newPaymentCardViewModel, int i7) {
        this.id = i7;
        this.viewModel = newPaymentCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 2 differ only in the code given to ScreenStateReducer, and their result is
        // whatever createReducer returns rather than Unit.
        switch (this.id) {
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new ScreenStateReducer(14));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new ScreenStateReducer(15));
            case 2:
                return BaseViewModel.createReducer(this.viewModel, new ScreenStateReducer(16));
            case 3:
                this.viewModel.dispatch(NewPaymentCardIntent.OnCostEstimateInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(NewPaymentCardIntent.OnSecondaryButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(NewPaymentCardIntent.OnPrimaryButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatch(NewPaymentCardIntent.OnInfoTitleClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatch(NewPaymentCardIntent.OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            // Any id not matched above, including 8 and negative values, ends here and reports the
            // reader status as false.
            default:
                this.viewModel.dispatch(new NewPaymentCardIntent.OnReaderStatusChanged(false));
                return Unit.INSTANCE;
        }
    }
}
