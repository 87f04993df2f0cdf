/*
 * Supplies a value chosen by index. Indexes 0, 2 and any other value build a new reducer from the
 * owner and a BririNoFunction. Index 1 returns the owner's existing reducer after dispatching a
 * refresh intent.
 */
package order.flow;

import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import app.mvi.BaseViewModel;
import app.state.modifier.BririNoFunction;
import kotlin.jvm.functions.Function0;

public final class OrderDetailIntentProvider implements Function0 {

	public final int index;

	public final OrderViewModel owner;

	public OrderDetailIntentProvider(OrderViewModel owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				BririNoFunction movingAverageFunction1 = new BririNoFunction(14);
				return BaseViewModel.createReducer(this.owner, movingAverageFunction1);
			// Each call dispatches OnRefreshInvoked again before the reducer field is read, so
			// calling twice dispatches twice.
			case 1: {
				OrderDetailIntent.OnRefreshInvoked initial = OrderDetailIntent.OnRefreshInvoked.INSTANCE;
				BaseViewModel viewModel = this.owner;
				viewModel.dispatch(initial);
				return viewModel.reducer;
			}
			case 2:
				BririNoFunction movingAverageFunction3 = new BririNoFunction(20);
				return BaseViewModel.createReducer(this.owner, movingAverageFunction3);
			// Index 3 and any value other than 0, 1 and 2 land here.
			default:
				BririNoFunction movingAverageFunction4 = new BririNoFunction(18);
				return BaseViewModel.createReducer(this.owner, movingAverageFunction4);

		}
	}
}
