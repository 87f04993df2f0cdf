/*
 * Turns one cart-content view model and a numeric kind into a no-argument callback. Kinds 0 to 11
 * each dispatch one fixed CartContentIntent object to the view model and return Unit. Kinds 12 to
 * 20, and every other value, return whatever BaseViewModel.createReducer builds for the view model
 * with a StateActionDispatcher made from a per-kind number. The kind is fixed at construction, so
 * an instance performs the same action on every call.
 */
package cart.content.ui;

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.guide.flow.StateActionDispatcher;
import app.mvi.BaseViewModel;

public final class CartContentActions implements Function0 {
    public final int kind;
    /**
     * The single target of every branch. Invoke reads it once into a local.
     */
    public final CartContentViewModel viewModel;

    public CartContentActions(CartContentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CartContentViewModel viewModel = this.viewModel;
        // Dispatch branches return Unit, but reducer branches return the result of createReducer.
        // A caller that uses the return value must therefore know which kind it holds.
        switch (this.kind) {
            case 0:
                viewModel.dispatch(CartContentIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.dispatch(CartContentIntent.OnQuantityDiscountClosed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.dispatch(CartContentIntent.OnWarningDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.dispatch(CartContentIntent.OnWarningConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                viewModel.dispatch(CartContentIntent.OnPickServiceCompleted.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                viewModel.dispatch(CartContentIntent.OnDecreaseQuantityDiscountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                viewModel.dispatch(CartContentIntent.OnIncreaseQuantityDiscountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                viewModel.dispatch(CartContentIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                viewModel.dispatch(CartContentIntent.OnContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                viewModel.dispatch(CartContentIntent.OnFastCheckoutClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kind 10 dispatches the same OnRefreshInvoked intent as kind 7, so the two kinds
            // behave the same.
            case 10:
                viewModel.dispatch(CartContentIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                viewModel.dispatch(CartContentIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(16));
            case 13:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(9));
            case 14:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(6));
            case 15:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(15));
            case 16:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(12));
            case 17:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(5));
            case 18:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(18));
            case 19:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(7));
            case 20:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(14));
            // Any kind above 20, and any negative kind, lands here and builds the reducer with
            // StateActionDispatcher(8).
            default:
                return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(8));
        }
    }
}
