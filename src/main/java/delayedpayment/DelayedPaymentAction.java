/*
 * Zero-argument callback tied to a DelayedPaymentViewModel. Cases 0, 1 and 2 return
 * BaseViewModel.createReducer built over WatchdogBririNo 20, 21 and 19. Case 3 dispatches the buy
 * intent, and every other caseId dispatches the toolbar-arrow intent; both of these return Unit.
 */
package delayedpayment;

import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel;

import app.mvi.BaseViewModel;

import watchdog.viewstate.WatchdogBririNo;

import kotlin.Unit;

// Runs the delayed payment action selected by caseId.
public final class DelayedPaymentAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final DelayedPaymentViewModel viewModel;

    public DelayedPaymentAction(DelayedPaymentViewModel delayedPaymentViewModel, int i) {
        this.caseId = i;
        this.viewModel = delayedPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        DelayedPaymentViewModel delayedPaymentViewModel = this.viewModel;
        // The reducer arguments do not follow case order (0 maps to 20, 1 to 21, 2 to 19), so
        // renumbering cases changes which reducer each caller gets.
        switch (i) {
            case 0:
                return BaseViewModel.createReducer(delayedPaymentViewModel, new WatchdogBririNo(20));
            case 1:
                return BaseViewModel.createReducer(delayedPaymentViewModel, new WatchdogBririNo(21));
            case 2:
                return BaseViewModel.createReducer(delayedPaymentViewModel, new WatchdogBririNo(19));
            case 3:
                delayedPaymentViewModel.dispatch(DelayedPaymentIntent.OnBuyClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                delayedPaymentViewModel.dispatch(DelayedPaymentIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
