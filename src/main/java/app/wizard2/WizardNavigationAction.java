/*
 * Lets one Function0 class stand for eight wizard callbacks, chosen by the action number stored
 * with the view model. The reducer cases return whatever createReducer gives back. The two intent
 * cases send a singleton WizardIntent to the view model and return Unit.
 */
package app.wizard2;

import cz.pridador.base.lib.wizard.viewmodel.WizardIntent;

import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel;

import app.complaint3.StateTransform;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Wizard callback selected by action: actions 0-5 build a reducer for the view model,
 * 6 goes back to the previous screen and any other value retries.
 */
public final class WizardNavigationAction implements Function0 {
    /**
     * Fixed for each instance. Negative values and values above 6 both fall to the retry branch.
     */
    public final int action;
    public final WizardViewModel viewModel;

    /**
     * The view model is stored as given and is used by every branch.
     */
    public WizardNavigationAction(WizardViewModel wizardViewModel, int i) {
        this.action = i;
        this.viewModel = wizardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action numbers do not map to StateTransform numbers in order: actions 0 to 5 give 12, 8,
        // 13, 9, 11 and 10.
        switch (this.action) {
            case 0:
                StateTransform stateTransform = new StateTransform(12);
                return BaseViewModel.createReducer(this.viewModel, stateTransform);
            case 1:
                StateTransform stateTransform2 = new StateTransform(8);
                return BaseViewModel.createReducer(this.viewModel, stateTransform2);
            case 2:
                StateTransform stateTransform3 = new StateTransform(13);
                return BaseViewModel.createReducer(this.viewModel, stateTransform3);
            case 3:
                StateTransform stateTransform4 = new StateTransform(9);
                return BaseViewModel.createReducer(this.viewModel, stateTransform4);
            case 4:
                StateTransform stateTransform5 = new StateTransform(11);
                return BaseViewModel.createReducer(this.viewModel, stateTransform5);
            case 5:
                StateTransform stateTransform6 = new StateTransform(10);
                return BaseViewModel.createReducer(this.viewModel, stateTransform6);
            case 6:
                // Nothing guards against repeat calls, so invoking this callback twice sends the
                // intent twice.
                this.viewModel.handleIntent(WizardIntent.OnShowPreviousScreenClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleIntent(WizardIntent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
