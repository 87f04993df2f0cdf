/*
 * Produces a reducer for a LocalTitleViewModel: each invoke calls BaseViewModel.createReducer with
 * the view model and a step object picked by $r8$classId, which is fixed at construction.
 */
package app.catalog.localtitle;

import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;

import app.guide.flow.StateActionDispatcher;

import app.mvi.BaseViewModel;

public final class LocalTitleSupplier implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final LocalTitleViewModel viewModel;

    public LocalTitleSupplier(LocalTitleViewModel localTitleViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 3 pass DeliveryVariantsStep with 1 and 0, ids 1 and 2 pass
        // StateActionDispatcher with 29 and 28, and any other id, negative ones included, falls to
        // StateActionDispatcher with 27.
        switch (this.$r8$classId) {
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new DeliveryVariantsStep(1));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new StateActionDispatcher(29));
            case 2:
                return BaseViewModel.createReducer(this.viewModel, new StateActionDispatcher(28));
            case 3:
                return BaseViewModel.createReducer(this.viewModel, new DeliveryVariantsStep(0));
            default:
                return BaseViewModel.createReducer(this.viewModel, new StateActionDispatcher(27));
        }
    }
}
