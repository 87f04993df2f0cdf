/*
 * Maps an index to one action on a DiscussionWriteViewModel, giving a callback with no arguments.
 * Indices 0 to 8 dispatch a write-post intent and return Unit, and several repeat: 0, 4 and 6
 * close, 1 and 7 send, 2 and 8 reload, and 3 and 5 resend. Index 9 and every other value return
 * createReducer's result for the view model, with a StateTransform built from 27 or 28.
 */
package discussion.ui;

import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent;
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel;

import app.complaint3.StateTransform;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DiscussionWriteActions implements Function0 {
    public final int index;
    public final DiscussionWriteViewModel viewModel;

    public DiscussionWriteActions(DiscussionWriteViewModel DiscussionWriteViewModel, int i) {
        index = i;
        viewModel = DiscussionWriteViewModel;
    }

    @Override  // functions.Function0
    public final Object invoke() {
        // A negative or out-of-range index falls to the default and builds a reducer with
        // StateTransform(28) instead of dispatching.
        switch (index) {
            case 0:
                viewModel.dispatch(DiscussionWritePostIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.dispatch(DiscussionWritePostIntent.OnSendPostClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.dispatch(DiscussionWritePostIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.dispatch(DiscussionWritePostIntent.OnResendClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                viewModel.dispatch(DiscussionWritePostIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                viewModel.dispatch(DiscussionWritePostIntent.OnResendClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                viewModel.dispatch(DiscussionWritePostIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                viewModel.dispatch(DiscussionWritePostIntent.OnSendPostClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                viewModel.dispatch(DiscussionWritePostIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // These branches return the reducer result, not Unit.
                return BaseViewModel
                        .createReducer(viewModel, new StateTransform(27));
            default:
                return BaseViewModel.createReducer(viewModel, new StateTransform(28));
        }
    }
}
