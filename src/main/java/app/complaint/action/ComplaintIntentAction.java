/*
 * Turns an integer fixed at construction into a no-argument callback that sends one matching
 * intent to ChangeReturnReasonViewModel and returns Unit. One class can then serve several UI
 * actions.
 */
package app.complaint.action;

import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel;

import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComplaintIntentAction implements Function0 {
    public final int action;
    public final ChangeReturnReasonViewModel presenter;

    public ComplaintIntentAction(ChangeReturnReasonViewModel changeReturnReasonViewModel, int i) {
        this.action = i;
        this.presenter = changeReturnReasonViewModel;
    }

    @Override
    public final Object invoke() {
        // 0, 1 and 2 pick their own intents; any other value, such as 3 or -1, falls through to
        // default and sends OnCloseClicked.
        switch (this.action) {
            case 0:
                this.presenter.onIntent(ComplaintChangeReturnReasonIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.presenter.onIntent(ComplaintChangeReturnReasonIntent.OnSendClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.presenter.onIntent(ComplaintChangeReturnReasonIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.presenter.onIntent(ComplaintChangeReturnReasonIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
