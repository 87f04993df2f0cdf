/*
 * Zero-argument callback tied to one comparison-add view model, whose fixed action id decides
 * between dispatching a sheet-closed or retry intent, which returns Unit, and building a reducer
 * through BaseViewModel.createReducer.
 */
package app.comparison.viewmodel;

import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddIntent;
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel;

import app.deliverypayment2.MappingFunction;

import app.mvi.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ComparisonAddAction implements Function0 {
    public final int actionId;
    public final ComparisonAddViewModel viewModel;

    public ComparisonAddAction(ComparisonAddViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (actionId) {
            case 0:
                viewModel.dispatch(ComparisonAddIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.dispatch(ComparisonAddIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any id other than 0 or 1, for example 2, lands here and returns the reducer object
            // instead of Unit, so the result type depends on the id.
            default:
                MappingFunction mappingFunction = new MappingFunction(27);
                return BaseViewModel.createReducer(viewModel, mappingFunction);
        }
    }
}
