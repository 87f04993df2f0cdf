/*
 * Sends one fixed intent, chosen by index, through a dispatcher held as a KFunction and called as
 * a one-argument Function1, then returns Unit. The intents come from several screens: cart
 * content, delivery and payment, category directory, personal data, toolbar, chat and shopping
 * list. This lets one class serve many click handlers, each built with its own dispatcher and
 * index. Nothing changes between calls, so repeated invocations send the same intent.
 */
package app.ui.compose3;

import cz.pridador.base.android.catalog.ui.fragment.CategoryDirectoryFragment;
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent;
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent;
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent;
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarIntent;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent;
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KFunction;

public final class IntentSenderLambda implements Function0 {

	public final int index;
	/**
	 * The dispatcher must also be a Function1, since invoke casts it before each call, and it must
	 * accept the intent type its index sends. Otherwise the call fails when the lambda runs.
	 */
	public final KFunction dispatcher;

	public IntentSenderLambda(final KFunction dispatcher, final int index) {
		this.index = index;
		this.dispatcher = dispatcher;
	}

	@Override
	public final Object invoke() {

		Unit unit = null;
		// Indices 0 to 15 each have a case, and 11 and 12 both send ChatIntent.OnDebugMenuInvoked.
		// Any index outside that range sends ShoppingListIntent.OnReloadClicked through the
		// default branch.
		switch (index) {
			case 4:
				((Function1) dispatcher).invoke(CartContentIntent.OnAddDiscountVoucher.INSTANCE);
				return Unit.INSTANCE;

			case 0:
				((Function1) dispatcher).invoke(DeliveryPaymentIntent.OnSendDeliveryPaymentClicked.INSTANCE);
				unit = Unit.INSTANCE;
				return unit;

			case 8:
				((Function1) dispatcher).invoke(new CategoryDirectoryIntent.OnSearchInCatalogClicked(true));
				unit = Unit.INSTANCE;
				return unit;

			case 6:
				((Function1) dispatcher).invoke(PersonalDataIntent.OnSaveClicked.INSTANCE);
				return Unit.INSTANCE;

			case 9:
				((Function1) dispatcher).invoke(ToolbarIntent.OnVoiceSearchClicked.INSTANCE);
				return Unit.INSTANCE;

			case 15:
				((Function1) dispatcher).invoke(ShoppingListIntent.OnRegisterClicked.INSTANCE);
				return Unit.INSTANCE;

			case 5:
				((Function1) dispatcher).invoke(PersonalDataIntent.OnReloadClicked.INSTANCE);
				unit = Unit.INSTANCE;
				return unit;

			case 11:
				((Function1) dispatcher).invoke(ChatIntent.OnDebugMenuInvoked.INSTANCE);
				unit = Unit.INSTANCE;
				return unit;

			case 10:
				((Function1) dispatcher).invoke(CategoryDirectoryIntent.OnReloadCategories.INSTANCE);
				unit = Unit.INSTANCE;
				return unit;

			case 7:
				((Function1) dispatcher).invoke(PersonalDataIntent.OnSheetClosed.INSTANCE);
				unit = Unit.INSTANCE;
				return unit;

			case 3:
				((Function1) dispatcher).invoke(DeliveryPaymentIntent.OnShowMorePaymentsClicked.INSTANCE);
				unit = Unit.INSTANCE;
				return unit;
				

			case 2:
				((Function1) dispatcher).invoke(DeliveryPaymentIntent.OnPaymentDeselectClicked.INSTANCE);
				return Unit.INSTANCE;

			case 12:
				((Function1) dispatcher).invoke(ChatIntent.OnDebugMenuInvoked.INSTANCE);
				unit = Unit.INSTANCE;
				return unit;

			case 14:
				((Function1) dispatcher).invoke(ShoppingListIntent.OnLoginClicked.INSTANCE);
				return Unit.INSTANCE;

			case 13:
				((Function1) dispatcher).invoke(ShoppingListIntent.OnEmptyListActionClicked.INSTANCE);
				return Unit.INSTANCE;

			case 1:
				((Function1) dispatcher).invoke(DeliveryPaymentIntent.OnCalmeVanCollapseClicked.INSTANCE);
				return Unit.INSTANCE;

			default:
				((Function1) dispatcher).invoke(ShoppingListIntent.OnReloadClicked.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
