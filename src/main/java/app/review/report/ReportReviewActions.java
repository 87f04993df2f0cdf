/*
 * Turns a report-review view model into zero-argument callbacks, with the index chosen at
 * construction deciding what each call does. Indices 0 to 3 return a mapped view of the model's
 * state, built by StateMapper with a StateSelector. Every other index sends one of three intents
 * to the model and returns Unit.
 */
package app.review.report;

import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewIntent;

import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.screen.mappers.StateMapper;

import app.screen.selectors.StateSelector;

public final class ReportReviewActions implements Function0 {
    public final int i;
    /**
     * The one view model that this callback both reads state from and dispatches intents to, fixed
     * for the callback's lifetime.
     */
    public final ReportReviewViewModel reviewModel;

    public ReportReviewActions(ReportReviewViewModel reportReviewViewModel, int i) {
        this.i = i;
        this.reviewModel = reportReviewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                // These four cases return the mapped result directly and never reach the Unit
                // return below. They differ only in the StateSelector index they pass.
                return StateMapper.mapState(this.reviewModel, new StateSelector(15));
            case 1:
                return StateMapper.mapState(this.reviewModel, new StateSelector(12));
            case 2:
                return StateMapper.mapState(this.reviewModel, new StateSelector(14));
            case 3:
                return StateMapper.mapState(this.reviewModel, new StateSelector(13));
            case 4:
                // Indices 4, 7, 8, 9 and 10 all dispatch OnClosed. Indices 5 and 11 dispatch
                // OnSendClicked, and 6 and the default dispatch OnReloadClicked.
                this.reviewModel.dispatch(ReportReviewIntent.OnClosed.INSTANCE);
                break;
            case 5:
                this.reviewModel.dispatch(ReportReviewIntent.OnSendClicked.INSTANCE);
                break;
            case 6:
                this.reviewModel.dispatch(ReportReviewIntent.OnReloadClicked.INSTANCE);
                break;
            case 7:
                this.reviewModel.dispatch(ReportReviewIntent.OnClosed.INSTANCE);
                break;
            case 8:
                this.reviewModel.dispatch(ReportReviewIntent.OnClosed.INSTANCE);
                break;
            case 9:
                this.reviewModel.dispatch(ReportReviewIntent.OnClosed.INSTANCE);
                break;
            case 10:
                this.reviewModel.dispatch(ReportReviewIntent.OnClosed.INSTANCE);
                break;
            case 11:
                this.reviewModel.dispatch(ReportReviewIntent.OnSendClicked.INSTANCE);
                break;
            // Covers index 12 and any other value outside 0 to 11.
            default:
                this.reviewModel.dispatch(ReportReviewIntent.OnReloadClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
