/*
 * Provides a no-argument callback bound to one TwoFactorAccountViewModel, whose action is chosen
 * by an integer code fixed at construction. Codes 0 to 2 update the view model's state through a
 * BririNoFunction. Codes 3 to 5 dispatch a single intent and return Unit.
 */
package account.twofactor;

import app.intent.mapping.BririNoFunction;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent;
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel;

public final class TwoFactorActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch taken by invoke, and never changes after construction.
     */
    public final int invoker;
    public final TwoFactorAccountViewModel receiver;

    public TwoFactorActionInvoker(TwoFactorAccountViewModel twoFactorAccountViewModel, int i) {
        this.invoker = i;
        this.receiver = twoFactorAccountViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.invoker) {
            // The BririNoFunction argument runs opposite to the code: code 0 builds
            // BririNoFunction(3), and code 2 builds BririNoFunction(1). Whatever updateState
            // returns is passed back as is.
            case 0: {
                BririNoFunction modifier = new BririNoFunction(3);
                return BaseViewModel.updateState(this.receiver, modifier);
            }
            case 1: {
                BririNoFunction modifier = new BririNoFunction(2);
                return BaseViewModel.updateState(this.receiver, modifier);
            }
            case 2: {
                BririNoFunction modifier = new BririNoFunction(1);
                return BaseViewModel.updateState(this.receiver, modifier);
            }
            case 3:
                this.receiver.dispatch(TwoFactorAccountIntent.OnDismissDialog.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.receiver.dispatch(TwoFactorAccountIntent.OnSendCode.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.receiver.dispatch(TwoFactorAccountIntent.OnResendClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Any code outside 0 to 5, for example 9, behaves like code 3 and dismisses the dialog
            // rather than failing.
            default:
                this.receiver.dispatch(TwoFactorAccountIntent.OnDismissDialog.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
