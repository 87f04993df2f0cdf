/*
 * Runs one action on an installments calculator view model, chosen by kind. Kind 0 dispatches the
 * dismiss intent and returns Unit. Every other kind returns a reducer from
 * BaseViewModel.createReducer, built around a DropshipmentCancelBririNo with its own number.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent;
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel;
import app.order.dropshipment.DropshipmentCancelBririNo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class InstallmentsCalculatorAction implements Function0 {
    public final int kind;
    public final InstallmentsCalculatorViewModel viewModel;

    public InstallmentsCalculatorAction(InstallmentsCalculatorViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(InstallmentsCalculatorIntent.OnDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Kinds map to constructor numbers as 1→3, 2→4, 3→2, and any other value →5. These
                // branches return the reducer itself, not Unit.
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(3));
            case 2:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(4));
            case 3:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(2));
            default:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(5));
        }
    }
}
