/*
 * Adapts one zero-argument callback to many cart-summary clicks. intentId is fixed at construction
 * and picks which CartSummaryIntent invoke dispatches to the shared CartSummaryViewModel. Ids 0 to
 * 12 dispatch an intent and return Unit. Ids 13, 14, 15 and any other id dispatch nothing and
 * return what BaseViewModel.createReducer builds from the view model and a StateMappingFunction.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import app.mvi.BaseViewModel;
import kotlin.jvm.functions.Function0;
import cart.content.ui.StateMappingFunction;
import kotlin.Unit;

public final class CartSummaryClickAction implements Function0 {
    /**
     * Read on every invoke and never reassigned, so one instance always performs the same action;
     * DeliveryFormContent and IsicFormContent create instances with ids 5, 6 and 7.
     */
    public final int intentId;
    public final CartSummaryViewModel viewModel;

    public CartSummaryClickAction(CartSummaryViewModel cartSummaryViewModel, int i) {
        this.intentId = i;
        this.viewModel = cartSummaryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.intentId) {
            case 0:
                this.viewModel.dispatch(CartSummaryIntent.OnLoginClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(CartSummaryIntent.OnChangePaymentClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(CartSummaryIntent.OnChangeBillingInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(CartSummaryIntent.OnChangeDeliveryAddressClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(CartSummaryIntent.OnEditDeliveryAddressClicked.INSTANCE);
                return Unit.INSTANCE;
            // Ids 5 and 6 send the same intent; DeliveryFormContent binds 5 to the city field
            // click and 6 to the zip field click, so a click on either field reaches the view
            // model as OnChangeCityZip.
            case 5:
                this.viewModel.dispatch(CartSummaryIntent.OnChangeCityZip.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatch(CartSummaryIntent.OnChangeCityZip.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Unlike the singleton intents, this intent is constructed fresh, with the flag
                // true, on every call.
                this.viewModel.dispatch(new CartSummaryIntent.OnAddIsicClicked(true));
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dispatch(CartSummaryIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dispatch(CartSummaryIntent.OnDismissCityZipDialog.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.dispatch(CartSummaryIntent.OnConfirmChangeCityZipClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.dispatch(CartSummaryIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.dispatch(CartSummaryIntent.OnSubmitOrder.INSTANCE);
                return Unit.INSTANCE;
            // From here on nothing is dispatched and the reducer object is returned instead of
            // Unit. The default branch also catches every id above 15 and any negative id, and all
            // of them map to StateMappingFunction(21).
            case 13:
                CartSummaryViewModel viewModel = this.viewModel;
                return BaseViewModel.createReducer(viewModel, new StateMappingFunction(20));
            case 14:
                CartSummaryViewModel viewModel2 = this.viewModel;
                return BaseViewModel.createReducer(viewModel2, new StateMappingFunction(17));
            case 15:
                CartSummaryViewModel viewModel3 = this.viewModel;
                return BaseViewModel.createReducer(viewModel3, new StateMappingFunction(18));
            default:
                CartSummaryViewModel viewModel4 = this.viewModel;
                return BaseViewModel.createReducer(viewModel4, new StateMappingFunction(21));
        }
    }
}
