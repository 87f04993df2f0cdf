/*
 * Defers building a reducer for a QuickOrderConfirmationViewModel until invoke is called, picking
 * the StateReducers variant from a fixed id.
 */
package app.quickorder;

import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class QuickOrderSwitchAction implements Function0 {
    public final int id;
    public final QuickOrderConfirmationViewModel viewModel;

    /**
     * The view model comes first and the id second; the id is not range-checked.
     */
    public QuickOrderSwitchAction(QuickOrderConfirmationViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The id picks which reducer is built for the view model.
        switch (id) {
            // The numbers are swapped: id 0 builds StateReducers(1).
            case 0: {
                final StateReducers reducer = new StateReducers(1);
                return BaseViewModel.createReducer(viewModel, reducer);
            }
            // Every other id, including negative ones and ids above 1, builds StateReducers(0).
            // Each call creates a new reducer.
            default: {
                final StateReducers reducer = new StateReducers(0);
                return BaseViewModel.createReducer(viewModel, reducer);
            }
        }
    }
}
