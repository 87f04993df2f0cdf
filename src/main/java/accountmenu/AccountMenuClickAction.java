/*
 * Adapts a click on the account menu into a view-model intent: invoke() sends one of two intents
 * to the fragment's view model and returns Unit, as a Kotlin Function0 callback must.
 */
package accountmenu;

import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragment;
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AccountMenuClickAction implements Function0 {

	/**
	 * Selects the intent: 0 sends OnSheetClosed, and every other value, such as 1, sends
	 * OnReloadClicked.
	 */
	public final int type;

	public final BaseAccountFragment fragment;

	public AccountMenuClickAction(BaseAccountFragment baseAccountFragment, int i) {
		this.type = i;
		this.fragment = baseAccountFragment;
	}

	@Override
	public final Object invoke() {
		int i = this.type;
		Unit unit = Unit.INSTANCE;
		BaseAccountFragment fragment = this.fragment;
		// Any unexpected type value falls through to default, so it sends a reload rather than
		// failing.
		switch (i) {
			case 0:
				fragment.getViewModel().onIntent(AccountIntent.OnSheetClosed.INSTANCE);
				return unit;
			default:
				fragment.getViewModel().onIntent(AccountIntent.OnReloadClicked.INSTANCE);
				return unit;
		}
	}
}
