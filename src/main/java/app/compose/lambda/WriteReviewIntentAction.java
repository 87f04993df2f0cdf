/*
 * Runs one write-review action against a stored ReviewWriteViewModel, chosen by kind. Kinds 0 to
 * 10 each dispatch a single intent object and return Unit. Kinds 11, 12 and every other value
 * instead pass a StateReducerLambda to BaseViewModel.createReducer and return what it gives, so
 * callers of those kinds get that object rather than Unit.
 */
package app.compose.lambda;

import app.mvi.BaseViewModel;
import app.state.StateReducerLambda;
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent;
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel;

import kotlin.Unit;

public final class WriteReviewIntentAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReviewWriteViewModel viewModel;

    public WriteReviewIntentAction(ReviewWriteViewModel reviewWriteViewModel, int i) {
        this.kind = i;
        this.viewModel = reviewWriteViewModel;
    }

    @Override
    public final Object invoke() {
        // Several intents are reachable from two kinds: OnSendReviewSuccess from 1 and 9,
        // OnReviewTermsClicked from 2 and 7, OnReloadClicked from 3 and 8, OnSendReviewClicked
        // from 4 and 10, and OnCancelUploadAttachmentClicked from 5 and 6; only OnClosed has a
        // single kind.
        switch (kind) {
            case 0:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnSendReviewSuccess.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnReviewTermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnSendReviewClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnCancelUploadAttachmentClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnCancelUploadAttachmentClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnReviewTermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnSendReviewSuccess.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.dispatch(DetailWriteReviewIntent.OnSendReviewClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Kind 11 builds its StateReducerLambda with 6, kind 12 with 8 and the default
                // with 7; the numbers are not in kind order, so changing a kind means checking
                // that number too. The default also catches 13 and above and negative kinds.
                StateReducerLambda reducer = new StateReducerLambda(6);
                ReviewWriteViewModel reviewWriteViewModel = this.viewModel;
                return BaseViewModel.createReducer(reviewWriteViewModel, reducer);
            case 12:
                StateReducerLambda reducer2 = new StateReducerLambda(8);
                ReviewWriteViewModel reviewWriteViewModel2 = this.viewModel;
                return BaseViewModel.createReducer(reviewWriteViewModel2, reducer2);
            default:
                StateReducerLambda reducer3 = new StateReducerLambda(7);
                ReviewWriteViewModel reviewWriteViewModel3 = this.viewModel;
                return BaseViewModel.createReducer(reviewWriteViewModel3, reducer3);
        }
    }
}
