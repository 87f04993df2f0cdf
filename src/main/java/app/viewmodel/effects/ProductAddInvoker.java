/*
 * Deferred factory that, each time it is invoked, builds a reducer for an OrderAddProductViewModel
 * through BaseViewModel.createReducer, choosing the StateModifiers variant by a kind fixed at
 * construction.
 */
package app.viewmodel.effects;

import app.mvi.BaseViewModel;
import app.payment.subscription.StateModifiers;

import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel;

import kotlin.jvm.functions.Function0;

public final class ProductAddInvoker implements Function0 {
    // Selects which state modifier is applied to the view model.
    public final int kind;
    public final OrderAddProductViewModel source;

    public ProductAddInvoker(OrderAddProductViewModel owner, int i) {
        this.kind = i;
        this.source = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds StateModifiers(16); every other value falls to the default branch, so kind
        // 1 or 7 alike build StateModifiers(15). A fresh modifier and reducer are created on each
        // invoke, and nothing is cached.
        switch (this.kind) {
            case 0:
                {
                    StateModifiers provider = new StateModifiers(16);
                    return BaseViewModel.createReducer(this.source, provider);
                }
            default:
                {
                    StateModifiers provider = new StateModifiers(15);
                    return BaseViewModel.createReducer(this.source, provider);
                }
        }
    }
}
