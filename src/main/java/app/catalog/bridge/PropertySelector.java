/*
 * Selects one property from a state object. The index fixed at construction decides both which
 * state type the argument is cast to and which field is returned, so this one Function1 class
 * serves as many separate selectors. The indices cover a search context and the review list,
 * review writing, own-review list, report-review and command states. Two of the indices combine a
 * pair of fields into an IntentEvent instead of returning a single field.
 */
package app.catalog.bridge;

import app.intent.mapper.SearchContext;

import app.state.modifier.DetailReviewListViewState;

import app.flow18.MyReviewListViewState;

import app.review.report.ReportReviewViewState;

import app.flow24.DetailWriteReviewViewState;

import app.command.CommandState;

import app.mvi.IntentEvent;

import kotlin.jvm.functions.Function1;

public final class PropertySelector implements Function1 {
    /**
     * Set at construction and never changed. It fixes both the cast applied to every argument and
     * the field that is read, so each instance acts as exactly one selector.
     */
    public final int i;

    public PropertySelector(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be of the type the index expects. For example, passing a
        // ReportReviewViewState to index 1 fails with ClassCastException.
        switch (this.i) {
            case 0:
                return ((SearchContext) obj).term;
            case 1:
                return ((DetailReviewListViewState) obj).contentState;
            case 2:
                return ((DetailReviewListViewState) obj).reviewStatsFormatted;
            case 3:
                return ((DetailReviewListViewState) obj).progressDialogVisible;
            case 4:
                return ((DetailWriteReviewViewState) obj).attachments;
            case 5:
                return ((DetailWriteReviewViewState) obj).contentState;
            case 6:
                return ((DetailWriteReviewViewState) obj).submitRatingOnly;
            case 7:
                return ((DetailWriteReviewViewState) obj).productName;
            case 8:
                return ((DetailWriteReviewViewState) obj).productImageUrl;
            case 9:
                return ((DetailWriteReviewViewState) obj).confirmationState;
            case 10:
                return ((MyReviewListViewState) obj).unreviewedState;
            case 11:
                return ((MyReviewListViewState) obj).reviewedState;
            case 12:
                MyReviewListViewState viewState12 = (MyReviewListViewState) obj;
                // The first value is true only when both lists are refreshing. For example,
                // reviewedRefreshing true and unreviewedRefreshing false gives Boolean false,
                // which is paired with progressDialogVisible.
                return new IntentEvent(Boolean.valueOf(viewState12.reviewedRefreshing && viewState12.unreviewedRefreshing), viewState12.progressDialogVisible);
            case 13:
                return ((MyReviewListViewState) obj).searchFormState;
            case 14:
                return ((MyReviewListViewState) obj).reviewListParams;
            case 15:
                MyReviewListViewState viewState15 = (MyReviewListViewState) obj;
                // Pairs the selected unreviewed sort type with the list of unreviewed sort types
                // in one IntentEvent.
                return new IntentEvent(viewState15.unreviewedSelectedSortType, viewState15.unreviewedSortTypes);
            case 16:
                return ((MyReviewListViewState) obj).unreviewedSearchTerm;
            case 17:
                return ((MyReviewListViewState) obj).reviewedSearchTerm;
            case 18:
                return ((ReportReviewViewState) obj).contentState;
            case 19:
                return ((ReportReviewViewState) obj).confirmationState;
            case 20:
                // Returns the argument itself, after the cast confirms that it is a CommandState.
                return (CommandState) obj;
            case 21:
                // Indices 21 to 28 read the same types and fields as indices 1 to 8.
                return ((DetailReviewListViewState) obj).contentState;
            case 22:
                return ((DetailReviewListViewState) obj).reviewStatsFormatted;
            case 23:
                return ((DetailReviewListViewState) obj).progressDialogVisible;
            case 24:
                return ((DetailWriteReviewViewState) obj).attachments;
            case 25:
                return ((DetailWriteReviewViewState) obj).contentState;
            case 26:
                return ((DetailWriteReviewViewState) obj).submitRatingOnly;
            case 27:
                return ((DetailWriteReviewViewState) obj).productName;
            case 28:
                return ((DetailWriteReviewViewState) obj).productImageUrl;
            // Index 29 and any index outside 0 to 28, negative ones included, read
            // confirmationState, just as index 9 does.
            default:
                return ((DetailWriteReviewViewState) obj).confirmationState;
        }
    }
}
