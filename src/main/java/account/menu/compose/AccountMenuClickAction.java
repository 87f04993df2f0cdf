package account.menu.compose;

import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent;
import cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel;

import kotlin.Unit;

/**
 * Click action that sends an account intent to the view model: type 0 sends a reload,
 * any other type sends a toolbar arrow click.
 */
public final class AccountMenuClickAction implements kotlin.jvm.functions.Function0 {

    public final AccountMenuViewModel viewModel;
    public final int type;

    /**
     * Fields are assigned in reverse order of the parameters, which has no effect; the view model
     * is held for the life of this action.
     */
    public AccountMenuClickAction(AccountMenuViewModel aacToolbarContainer, int i) {
        type = i;
        viewModel = aacToolbarContainer;
    }

    /**
     * Only type 0 sends a reload; every other value, including negative or unknown types, falls to
     * the toolbar arrow intent.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.dispatch(AccountIntent.OnReloadClicked.INSTANCE);
                break;
            default:
                this.viewModel.dispatch(AccountIntent.OnToolbarArrowClicked.INSTANCE);
                break;
        }
        // Always returns the shared Unit value, so callers cannot tell which intent was sent.
        return Unit.INSTANCE;
    }
}
