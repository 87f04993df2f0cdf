/*
 * Turns a click into a login or register intent for the inbox view model, carrying redirect
 * parameters taken from a supplier.
 */
package app.inbox;

import cz.pridador.base.lib.inbox.viewmodel.InboxIntent;
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel;
import cz.pridador.base.utils.navigation.model.data.RedirectParams;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InboxLoginRegisterAction implements Function0 {
    public final int actionId;
    public final Function0 source;
    public final InboxViewModel viewModel;

    public InboxLoginRegisterAction(Function0 function0, InboxViewModel inboxViewModel, int i) {
        this.actionId = i;
        this.source = function0;
        this.viewModel = inboxViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The supplier is called on every click rather than once at construction, so the
                // parameters reflect the moment of the click; a result that is not RedirectParams
                // fails the cast here.
                RedirectParams redirectParams = (RedirectParams) this.source.invoke();
                this.viewModel.dispatch(new InboxIntent.OnLoginClicked(redirectParams));
                break;
            // Every id other than 0, not just 1, dispatches the register intent.
            default:
                RedirectParams redirectParams2 = (RedirectParams) this.source.invoke();
                this.viewModel.dispatch(new InboxIntent.OnRegisterClicked(redirectParams2));
                break;
        }
        return Unit.INSTANCE;
    }
}
