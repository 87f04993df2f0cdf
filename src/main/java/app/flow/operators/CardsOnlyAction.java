/*
 * Deferred action that, when invoked, builds a BooleanBririNo from the stored flag with code 1 and
 * returns whatever BaseViewModel.createReducer gives for the view model and that modifier,
 * creating a new modifier on each call.
 */
package app.flow.operators;

import app.box2box.actions.BooleanBririNo;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel;
import kotlin.jvm.functions.Function0;

public final class CardsOnlyAction implements Function0 {
    public final boolean body;
    public final PaymentCardsViewModel viewModel;

    public CardsOnlyAction(PaymentCardsViewModel viewModel, boolean body) {
        this.viewModel = viewModel;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        BooleanBririNo modifier = new BooleanBririNo(body, 1);
        return BaseViewModel.createReducer(viewModel, modifier);
    }
}
