/*
 * A no-argument callback that carries out one view-model action chosen by a fixed index. Indices 0
 * to 2 build a reducer through BaseViewModel.createReducer, each with a differently numbered
 * SelectorLambda. Every other index dispatches an intent and returns Unit.
 */
package additionalservices.view;

import kotlin.jvm.functions.Function0;

import app.mvi.BaseViewModel;

import app.ui.content.SelectorLambda;

import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesIntent;

import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel;

import kotlin.Unit;

public final class AdditionalServicesInvoker implements Function0 {

    /**
     * Fixed at construction, this picks the branch of invoke on every call.
     */
    public final int index;
    public final AdditionalServicesViewModel viewModel;

    public AdditionalServicesInvoker(AdditionalServicesViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index outside 0 to 4 takes the default branch, which dispatches OnReloadClicked just
        // as index 4 does, so index 7 or -1 also reloads.
        return switch (this.index) {
            case 0 -> BaseViewModel.createReducer(viewModel, new SelectorLambda(15));
            case 1 -> BaseViewModel.createReducer(viewModel, new SelectorLambda(14));
            case 2 -> BaseViewModel.createReducer(viewModel, new SelectorLambda(13));
            case 3 -> {
                viewModel.dispatch(AdditionalServicesIntent.OnSheetClosed.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                viewModel.dispatch(AdditionalServicesIntent.OnReloadClicked.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                viewModel.dispatch(AdditionalServicesIntent.OnReloadClicked.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }
}
