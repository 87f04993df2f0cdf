/*
 * Wraps a confirm-order view model and a fixed index into a no-argument function that performs one
 * action on that view model when invoked. Indexes 0 to 2 build a reducer from a WatchdogBririNo
 * and return it. The other indexes send a singleton intent through onIntent and return Unit.
 */
package b2b.confirm.flow;

import app.mvi.Reducers;
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent;
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import watchdog.viewstate.WatchdogBririNo;

// Runs one of several confirm-order actions against the view model, chosen by index.
public final class B2bConfirmIntentAction implements Function0 {
    public final int index;
    public final B2bConfirmOrderViewModel viewModel;

    public B2bConfirmIntentAction(B2bConfirmOrderViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 6, negative included, lands in the default branch and sends
        // OnConfirmClicked, so an unexpected index behaves like index 7.
        switch (this.index) {
            case 0:
                WatchdogBririNo watchdogBririNo = new WatchdogBririNo(14);
                // The created reducer is itself the return value; nothing here applies it, so only
                // the caller's use of the result has an effect.
                return Reducers.createReducer(this.viewModel, watchdogBririNo);
            case 1:
                WatchdogBririNo watchdogBririNo2 = new WatchdogBririNo(13);
                return Reducers.createReducer(this.viewModel, watchdogBririNo2);
            case 2:
                WatchdogBririNo watchdogBririNo3 = new WatchdogBririNo(11);
                return Reducers.createReducer(this.viewModel, watchdogBririNo3);
            case 3:
                this.viewModel.onIntent(B2bConfirmOrderIntent.OnDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onIntent(B2bConfirmOrderIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.onIntent(B2bConfirmOrderIntent.OnChangeAllClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.onIntent(B2bConfirmOrderIntent.OnCancelClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onIntent(B2bConfirmOrderIntent.OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
