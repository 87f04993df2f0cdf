/*
 * No-argument callback bound to the delivery time view model, with its behaviour chosen by kind.
 * Kind 0 dispatches the cash-on-delivery intent and returns Unit. Kind 1 and any other value
 * instead build a StateModifiers from a fixed constant and return whatever
 * BaseViewModel.createReducer yields for it.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel;

import app.mvi.BaseViewModel;
import app.payment.subscription.StateModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryTimeCallback implements Function0 {
    public final int kind;
    public final DeliveryTimeViewModel viewModel;

    public DeliveryTimeCallback(DeliveryTimeViewModel deliveryTimeViewModel, int i) {
        this.kind = i;
        this.viewModel = deliveryTimeViewModel;
    }

    @Override
    public final Object invoke() {
        // The return type differs by branch: Unit for kind 0, and createReducer's result for the
        // others.
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(DeliveryTimeIntent.OnCashOnDeliveryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                {
                    // Only this constant separates kind 1 from the default branch; both otherwise
                    // make the same call.
                    StateModifiers modifiers = new StateModifiers(24);
                    return BaseViewModel.createReducer(this.viewModel, modifiers);
                }
            default:
                {
                    StateModifiers modifiers = new StateModifiers(23);
                    return BaseViewModel.createReducer(this.viewModel, modifiers);
                }
        }
    }
}
