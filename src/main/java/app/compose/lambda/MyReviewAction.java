/*
 * Turns an action on one review into intents for the review list view model. Kind 0 forwards the
 * review's commodity detail as an app action. Every other kind reports a review click and then the
 * review's own click action. A branch dispatches nothing when the value it needs is null.
 */
package app.compose.lambda;

import cz.pridador.base.lib.detail.review.common.model.list.data.MyReview;
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent;
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel;

import app.mvi.BaseViewModel;

import kotlin.Unit;

public final class MyReviewAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MyReview review;
    public final MyReviewListViewModel viewModel;

    public MyReviewAction(MyReview myReview, MyReviewListViewModel viewModel, int i) {
        this.kind = i;
        this.review = myReview;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MyReview myReview = this.review;
                // The commodity detail is fetched twice, once for the null check and once to build
                // the intent.
                if (myReview.getCommodityDetail() != null) {
                    MyReviewListIntent.OnAppActionInvoked invoked = new MyReviewListIntent.OnAppActionInvoked(myReview.getCommodityDetail());
                    this.viewModel.dispatch(invoked);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MyReview myReview2 = this.review;
                if (myReview2.getOnReviewClick() != null) {
                    MyReviewListIntent.OnReviewClicked clicked = MyReviewListIntent.OnReviewClicked.INSTANCE;
                    BaseViewModel baseViewModel = this.viewModel;
                    // OnReviewClicked is dispatched before the app action, so the view model sees
                    // the click first; both go to the same view model, used here through its
                    // BaseViewModel type.
                    baseViewModel.dispatch(clicked);
                    baseViewModel.dispatch(new MyReviewListIntent.OnAppActionInvoked(myReview2.getOnReviewClick()));
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 1; any kind other than 0 and 1 ends up here.
            default: {
                MyReview myReview3 = this.review;
                if (myReview3.getOnReviewClick() != null) {
                    MyReviewListIntent.OnReviewClicked clicked = MyReviewListIntent.OnReviewClicked.INSTANCE;
                    BaseViewModel baseViewModel = this.viewModel;
                    baseViewModel.dispatch(clicked);
                    baseViewModel.dispatch(new MyReviewListIntent.OnAppActionInvoked(myReview3.getOnReviewClick()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
