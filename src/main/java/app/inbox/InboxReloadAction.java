/*
 * Turns an action into work on the inbox view model, selected by the integer given at
 * construction.
 */
package app.inbox;

import cz.pridador.base.lib.inbox.viewmodel.InboxIntent;
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel;

import app.mvi.BaseViewModel;

import ui.StateReducerLambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InboxReloadAction implements Function0 {
    public final int actionId;
    public final InboxViewModel viewModel;

    public InboxReloadAction(InboxViewModel inboxViewModel, int i) {
        this.actionId = i;
        this.viewModel = inboxViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 dispatches the reload intent and returns Unit. Id 1 and every other id build
        // nothing into the view model themselves. They return BaseViewModel.createReducer's result
        // for a StateReducerLambda made with 28 or 29.
        switch (this.actionId) {
            case 0:
                this.viewModel.dispatch(InboxIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                StateReducerLambda reducer = new StateReducerLambda(28);
                return BaseViewModel.createReducer(this.viewModel, reducer);
            default:
                StateReducerLambda reducer2 = new StateReducerLambda(29);
                return BaseViewModel.createReducer(this.viewModel, reducer2);
        }
    }
}
