/*
 * Sends one of two intents to ApproveOrderViewModel when invoked, picked by the mode fixed at
 * construction.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int mode;
    public final ApproveOrderViewModel viewModel;

    public ViewModelAction(ApproveOrderViewModel param, int id) {
        this.mode = id;
        this.viewModel = param;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        
        // Only mode 0 sends OnInfoClicked. Any other value, not just 1, sends OnBackClicked, and
        // each call returns Unit.
        switch (mode) {
            case 0:
                ApproveOrderViewModel viewModel = this.viewModel;
                viewModel.send(ApproveOrderIntent.OnInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ApproveOrderViewModel target = this.viewModel;
                target.send(ApproveOrderIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
