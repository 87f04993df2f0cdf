/*
 * Lazily builds one of two reducers for an order remove-product view model. A kind code fixed at
 * construction picks the reducer.
 */
package app.navigation.state2;

import app.mvi.BaseViewModel;
import shoppinglist.ui.BririNoSwitch;

import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel;

import kotlin.jvm.functions.Function0;

public final class RemoveProductFunction implements Function0 {
    /**
     * 0 selects the first reducer, and any other value, such as 1 or 5, falls to the default
     * branch.
     */
    public final int kind;

    public final OrderRemoveProductViewModel state;

    public RemoveProductFunction(OrderRemoveProductViewModel target, int i) {
        this.kind = i;
        this.state = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call creates a new modifier before handing it to createReducer, so nothing is
        // reused between invocations.
        switch (this.kind) {
            case 0:
                BririNoSwitch modifier = new BririNoSwitch(27);
                OrderRemoveProductViewModel state = this.state;
                return BaseViewModel.createReducer(state, modifier);
            default:
                BririNoSwitch modifier2 = new BririNoSwitch(28);
                OrderRemoveProductViewModel state2 = this.state;
                return BaseViewModel.createReducer(state2, modifier2);
        }
    }
}
