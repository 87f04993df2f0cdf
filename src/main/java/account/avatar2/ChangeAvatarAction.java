/*
 * Zero-argument callback bound to one ChangeAvatarViewModel, where caseId fixes which action each
 * invoke runs. Cases 0 to 2 dispatch the sheet-closed, save and reload intents and return Unit.
 * Case 3 and every other value return what BaseViewModel.createReducer builds from StateReducers 9
 * or 10.
 */
package account.avatar2;

import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarIntent;
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel;

import app.mvi.BaseViewModel;

import app.quickorder.StateReducers;

public final class ChangeAvatarAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final ChangeAvatarViewModel viewModel;

    public ChangeAvatarAction(ChangeAvatarViewModel viewModel, int i) {
        this.caseId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        ChangeAvatarViewModel changeAvatarViewModel = this.viewModel;
        switch (i) {
            case 0:
                changeAvatarViewModel.dispatch(ChangeAvatarIntent.OnSheetClosed.INSTANCE);
                break;
            case 1:
                changeAvatarViewModel.dispatch(ChangeAvatarIntent.OnSaveClicked.INSTANCE);
                break;
            case 2:
                changeAvatarViewModel.dispatch(ChangeAvatarIntent.OnReloadClicked.INSTANCE);
                break;
            case 3:
                // The reducer cases return early, so the caller gets the reducer result, not Unit,
                // and code using this callback must not assume Unit.
                return BaseViewModel.createReducer(changeAvatarViewModel, new StateReducers(9));
            default:
                return BaseViewModel.createReducer(changeAvatarViewModel, new StateReducers(10));
        }
        return kotlin.Unit.INSTANCE;
    }
}
