/*
 * Gives a DeliveryPaymentViewModel a set of argument-free callbacks, chosen by index. Indices 0
 * and 1 dispatch a back or reload intent and return Unit. Every other index returns whatever
 * BaseViewModel.createReducer builds from the view model and a ModifierLambda or StateModifiers
 * holding a fixed number, so those callers get that value instead of Unit.
 */
package app.ui.compose3;

import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent;

import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel;

import app.checkout.intents.StateModifiers;

import app.navigation.compose.ModifierLambda;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IntentDispatchLambda implements Function0 {

	public final int index;
	public final DeliveryPaymentViewModel viewModel;

	public IntentDispatchLambda(final DeliveryPaymentViewModel viewModel, final int index) {
		this.index = index;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {

		// The default branch sits in the middle of the switch, but it still only catches indices
		// without a case of their own. Anything outside 0 to 12 gets ModifierLambda(25).
		switch (index) {
			case 1:
				DeliveryPaymentIntent inactiveInten = DeliveryPaymentIntent.OnReloadClicked.INSTANCE;
				viewModel.dispatch(inactiveInten);
				break;

			case 0:
				DeliveryPaymentIntent inactiveIntentFocus = DeliveryPaymentIntent.OnBackClicked.INSTANCE;
				viewModel.dispatch(inactiveIntentFocus);
				break;

			case 6: {
				return BaseViewModel.createReducer(viewModel, new ModifierLambda(23));
			}
			
			case 2: {
				return BaseViewModel.createReducer(viewModel, new StateModifiers(2));
			}
			
			
			case 3: {
				return BaseViewModel.createReducer(viewModel, new StateModifiers(4));
			}
			
			
			case 12: {
				return BaseViewModel.createReducer(viewModel, new ModifierLambda(28));
			}
			
			
			case 5: {
				return BaseViewModel.createReducer(viewModel, new ModifierLambda(29));
			}
			
			
			default: {
				return BaseViewModel.createReducer(viewModel, new ModifierLambda(25));
			}

			case 4:
				return BaseViewModel.createReducer(viewModel, new ModifierLambda(26));

			case 10:
				return BaseViewModel.createReducer(viewModel, new ModifierLambda(24));

			case 8:
				return BaseViewModel.createReducer(viewModel, new StateModifiers(1));

			case 7:
				return BaseViewModel.createReducer(viewModel, new StateModifiers(0));

			case 11:
				return BaseViewModel.createReducer(viewModel, new StateModifiers(3));

			case 9:
				return BaseViewModel.createReducer(viewModel, new ModifierLambda(27));

			
		}

		// Reached only from cases 0 and 1, since every other branch returns.
		return Unit.INSTANCE;
	}

}
