/*
 * Zero-argument click handler bound to a StudentFormViewModel, with behaviour chosen by kind: 2
 * dispatches OnConfirmClicked, 0 applies a StateActionLambda with argument 25 through
 * StateUpdates.update and returns its result, and 1 or any other value dispatches OnDismissClicked
 * and returns Unit.
 */
package app.delivery.reducer;

import app.state.StateUpdates;

import app.state.actions.StateActionLambda;

import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent;

import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StudentFormClickAction
implements Function0 {
    public final int kind;
    public final StudentFormViewModel viewModel;

    public StudentFormClickAction(StudentFormViewModel studentFormViewModel, int kind) {
        this.kind = kind;
        this.viewModel = studentFormViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.viewModel.dispatch(StudentFormIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.dispatch(StudentFormIntent.OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                StateActionLambda stateActionLambda = new StateActionLambda(25);
                return StateUpdates.update(this.viewModel, stateActionLambda);
            }
            // Kind 1 falls through to the same dismiss dispatch as the default branch, so kinds 1
            // and 3 behave alike.
            case 1: 
        }
        this.viewModel.dispatch(StudentFormIntent.OnDismissClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
