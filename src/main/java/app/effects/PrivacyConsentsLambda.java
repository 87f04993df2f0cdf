/*
 * Zero-argument function that hands out one view of a PrivacyConsentsViewModel, picked by a fixed
 * id: id 0 yields the state field itself, and any other id yields that state mapped through a
 * DispatchFunction by BaseViewModel.mapState.
 */
package app.effects;

import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel;
import ui.compose.DispatchFunction;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class PrivacyConsentsLambda implements Function0 {
    /**
     * Set once in the constructor, so each instance always produces the same kind of value.
     */
    public final int id;
    public final PrivacyConsentsViewModel viewModel;

    public PrivacyConsentsLambda(PrivacyConsentsViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    // The id selects which value of the view model this lambda provides
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return viewModel.state;
            case 1:
                {
                    DispatchFunction dispatchFunction = new DispatchFunction(18);
                    return BaseViewModel.mapState(viewModel, dispatchFunction);
                }
            // Every id other than 0 and 1, negatives included, ends up here.
            default:
                {
                    DispatchFunction dispatchFunction = new DispatchFunction(19);
                    return BaseViewModel.mapState(viewModel, dispatchFunction);
                }
        }
    }
}
