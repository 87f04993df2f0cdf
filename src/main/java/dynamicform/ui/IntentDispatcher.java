/*
 * Turns a DynamicFormViewModel and a kind number into a no-argument function. Kinds 0 to 2
 * dispatch a fixed intent to the view model (cancel, toolbar arrow, reload) and return Unit. Kinds
 * 3 to 5 and any other value return whatever ViewModelReducers.createReducer builds from the view
 * model and a StateMapper made with a fixed number.
 */
package dynamicform.ui;

import kotlin.Unit;

import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent;
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel;

import kotlin.jvm.functions.Function0;

import app.screen.mappers.StateMapper;

import mvi.ViewModelReducers;

public final class IntentDispatcher implements Function0 {
    public final int kind;
    public final DynamicFormViewModel viewModel;

    public IntentDispatcher(DynamicFormViewModel dynamicFormViewModel, int i) {
        this.kind = i;
        this.viewModel = dynamicFormViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(DynamicFormIntent.OnCancelClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(DynamicFormIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(DynamicFormIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // From here on the created object is returned instead of Unit, and a new
                // StateMapper is built on every invoke.
                return ViewModelReducers.createReducer(this.viewModel, new StateMapper(17));
            case 4:
                return ViewModelReducers.createReducer(this.viewModel, new StateMapper(20));
            case 5:
                return ViewModelReducers.createReducer(this.viewModel, new StateMapper(16));
            default:
                return ViewModelReducers.createReducer(this.viewModel, new StateMapper(21));
        }
    }
}
