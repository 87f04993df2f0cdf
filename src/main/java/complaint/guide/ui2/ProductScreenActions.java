/*
 * Zero-argument callback for product-screen controls. Codes 0-2 dispatch the toolbar-arrow, reload
 * and confirm intents to MelmeTecProductViewModel and return Unit. Code 3 and any other code pass
 * a ModuleDestinationMapping to BaseViewModel.createReducer and return its result.
 */
package complaint.guide.ui2;

import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.mvi.BaseViewModel;

import navigation.ModuleDestinationMapping;

public final class ProductScreenActions implements Function0 {

    /**
     * Fixed per instance, so each control is bound to one behaviour. Values above 3 or below 0
     * fall to the default branch.
     */
    public final int action;

    public final MelmeTecProductViewModel viewModel;

    public ProductScreenActions(MelmeTecProductViewModel melmeTecProductViewModel, int actionType) {
        this.action = actionType;
        this.viewModel = melmeTecProductViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.dispatch(MelmeTecProductIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(MelmeTecProductIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(MelmeTecProductIntent.OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Unlike cases 0-2, this returns whatever createReducer returns instead of Unit.
                // The default differs only in the mapping number: 24 instead of 23.
                return BaseViewModel.createReducer(this.viewModel, new ModuleDestinationMapping(23));
            default:
                return BaseViewModel.createReducer(this.viewModel, new ModuleDestinationMapping(24));
        }
    }
}
