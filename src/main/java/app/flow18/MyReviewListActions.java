/*
 * Packages one view-model action as a no-argument function, chosen by an id fixed at construction.
 * Ids 0 to 3 build a state reducer through BaseViewModel.createReducer. Every other id dispatches
 * a MyReviewListIntent singleton to the view model and returns Unit.
 */
package app.flow18;

import app.mvi.BaseViewModel;
import app.quickorder.StateReducers;
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent;
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyReviewListActions implements Function0 {
    public final int actionId;
    public final MyReviewListViewModel viewModel;

    /**
     * The view model comes first and the id second. The id is not validated, so any value outside
     * 0 to 12 falls into the default branch.
     */
    public MyReviewListActions(MyReviewListViewModel myReviewListViewModel, int i) {
        this.actionId = i;
        this.viewModel = myReviewListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Reducer ids map to StateReducers selectors out of order: 0→24, 1→22, 2→25 and 3→23.
            // The built reducer is returned to the caller, and nothing is dispatched.
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(24));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(22));
            case 2:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(25));
            case 3:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(23));
            // Several ids send the same intent: reload from 4, 7 and 11, register from 6 and 10,
            // and login from 9 and the default. Each invoke dispatches again, with no guard
            // against repeats.
            case 4:
                this.viewModel.dispatch(MyReviewListIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(MyReviewListIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatch(MyReviewListIntent.OnRegisterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatch(MyReviewListIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dispatch(MyReviewListIntent.OnUnreviewedBottomApproached.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dispatch(MyReviewListIntent.OnLoginClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.dispatch(MyReviewListIntent.OnRegisterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.dispatch(MyReviewListIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.dispatch(MyReviewListIntent.OnReviewedBottomApproached.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(MyReviewListIntent.OnLoginClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
