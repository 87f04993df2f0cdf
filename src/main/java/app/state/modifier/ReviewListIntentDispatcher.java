/*
 * A no-argument callback bound to one DetailReviewListViewModel, where caseIndex decides what each
 * call does. Indexes 0 and 1 build a reducer through BaseViewModel.createReducer and return it.
 * Every other index dispatches one fixed list intent to the view model and returns Unit.
 */
package app.state.modifier;

import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent;
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class ReviewListIntentDispatcher implements Function0 {
    /**
     * Fixed when the object is built, so the same instance always takes the same branch.
     */
    public final int caseIndex;
    public final DetailReviewListViewModel viewModel;

    public ReviewListIntentDispatcher(DetailReviewListViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 1 differ only in the argument given to BririNoFunction: 1 for case 0,
            // and 3 for case 1.
            case 0: {
                BririNoFunction modifier = new BririNoFunction(1);
                return BaseViewModel.createReducer(this.viewModel, modifier);
            }
            case 1: {
                BririNoFunction modifier = new BririNoFunction(3);
                return BaseViewModel.createReducer(this.viewModel, modifier);
            }
            // OnReloadClicked is reached both here and through default, so an index of 8 or a
            // negative index also dispatches reload.
            case 2:
                this.viewModel.dispatch(DetailReviewListIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;

            case 3:
                this.viewModel.dispatch(DetailReviewListIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;

            // Indexes 4 and 6 dispatch the same intent, and so do 5 and 7, so changing one of a
            // pair leaves the other as it was.
            case 4:
                this.viewModel.dispatch(DetailReviewListIntent.OnWriteReviewClicked.INSTANCE);
                return Unit.INSTANCE;

            case 5:
                this.viewModel.dispatch(DetailReviewListIntent.OnToBottomScrolled.INSTANCE);
                return Unit.INSTANCE;

            case 6:
                this.viewModel.dispatch(DetailReviewListIntent.OnWriteReviewClicked.INSTANCE);
                return Unit.INSTANCE;

            case 7:
                this.viewModel.dispatch(DetailReviewListIntent.OnToBottomScrolled.INSTANCE);
                return Unit.INSTANCE;

            default:
                this.viewModel.dispatch(DetailReviewListIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
