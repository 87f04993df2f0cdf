/*
 * Wraps one complaint change-description view model in a no-argument callback whose action is
 * fixed by the int passed at construction. Ids 0, 1 and 2 build a reducer for the view model
 * through ViewModelReducers with StateModifiers 8, 9 and 7 and return it. Ids 3, 4 and 5 dispatch
 * the sheet-closed, send and reload intents, and every other id dispatches the close intent, each
 * returning Unit.
 */
package app.complaint.changedescription;

import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent;

import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel;

import app.checkout.intents.StateModifiers;

import mvi.ViewModelReducers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ChangeDescriptionActions implements Function0 {

    /**
     * Set once in the constructor, it selects the branch that every later invoke call runs.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ComplaintChangeDescriptionViewModel viewModel;

    public /* synthetic */ ChangeDescriptionActions(ComplaintChangeDescriptionViewModel complaintChangeDescriptionViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = complaintChangeDescriptionViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        ComplaintChangeDescriptionViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // These three cases return the reducer that createReducer builds instead of Unit,
                // so the caller gets a value back.
                return ViewModelReducers.createReducer(viewModel, new StateModifiers(8));
            case 1:
                return ViewModelReducers.createReducer(viewModel, new StateModifiers(9));
            case 2:
                return ViewModelReducers.createReducer(viewModel, new StateModifiers(7));
            case 3:
                viewModel.dispatch(ComplaintChangeDescriptionIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                viewModel.dispatch(ComplaintChangeDescriptionIntent.OnSendClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                viewModel.dispatch(ComplaintChangeDescriptionIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 5, including negative ones, ends here and dispatches
                // OnCloseClicked.
                viewModel.dispatch(ComplaintChangeDescriptionIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
