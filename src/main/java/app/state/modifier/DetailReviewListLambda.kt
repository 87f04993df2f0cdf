/*
 * Serves as one callable for many review-list callbacks, and caseId, fixed at construction,
 * chooses what a call does. Most cases cast p1 to the expected type, pass the view model and a
 * state modifier such as ContentBririNo or ParamsBririNo to BaseViewModel.createReducer, and
 * return its result. Cases 5 and 9 wrap an incoming flow together with the view model in
 * ReviewFlowCollectorWrapper. Cases 11 to 16 turn a clicked review or verified-purchase item into
 * a DetailReviewListIntent, dispatch it on the view model and return Unit. A p1 of the wrong type
 * fails its cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.state.modifier

import app.buyback3.SideEffectBririNo
import app.complaint.detail.LoadingStateUpdater
import app.mvi.BaseViewModel
import app.mvi.DataHolder
import app.resource.LocalizedText
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.detail.review.common.model.list.data.VerifyPurchase
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

public class DetailReviewListLambda(
    val viewModel: DetailReviewListViewModel,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (this.caseId) {
        0 -> {
            // ParamsBririNo case 0 copies these params into DetailReviewListViewState by named
            // copy.
            val parameters0 = p1 as DetailReviewParams
            BaseViewModel.createReducer(
                this.viewModel,
                ParamsBririNo(parameters0, 0)
            )
        }
        1 -> {
            p1 as LocalizedText
            BaseViewModel.createReducer(
                this.viewModel,
                BririNoFunction(2)
            )
        }
        2 -> {
            val status = p1 as DataHolder<*>
            // Reducer with ContentBririNo case 2: sets content and hides the progress
            // dialog.
            BaseViewModel.createReducer(
                this.viewModel,
                ContentBririNo(status, 2)
            )
        }
        3 -> {
            val sideEffect = p1 as SideEffect
            BaseViewModel.createReducer(
                this.viewModel,
                SideEffectBririNo(sideEffect, 16)
            )
        }
        4 -> {
            // Cases 1, 4 and 8 all expect LocalizedText, but only this case hands the text on, to
            // LoadingStateUpdater.
            val text = p1 as LocalizedText
            BaseViewModel.createReducer(
                this.viewModel,
                LoadingStateUpdater(text, 23)
            )
        }
        5 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            // The trailing 0 or 1 passed to ReviewFlowCollectorWrapper is the only difference
            // between cases 5 and 9.
            ReviewFlowCollectorWrapper(
                flow,
                viewModel,
                0,
            )
        }
        6 -> {
            val detailReviewStatsFormatted = p1 as ReviewStatsFormatted
            BaseViewModel.createReducer(
                this.viewModel,
                StatsBririNo(0, detailReviewStatsFormatted)
            )
        }
        7 -> {
            val status = p1 as DataHolder<*>
            // Case 1 and case 0 of ContentBririNo both only replace contentState.
            BaseViewModel.createReducer(
                this.viewModel,
                ContentBririNo(status, 1)
            )
        }
        8 -> {
            p1 as LocalizedText
            BaseViewModel.createReducer(
                this.viewModel,
                BririNoFunction(0)
            )
        }
        9 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            ReviewFlowCollectorWrapper(
                flow,
                viewModel,
                1,
            )
        }
        10 -> {
            val status = p1 as DataHolder<*>
            // Unlike case 2 above, this leaves progressDialogVisible as it was.
            BaseViewModel.createReducer(
                this.viewModel,
                ContentBririNo(status, 0)
            )
        }
        11 -> {
            val review = p1 as Review
            var onLikeClicked: DetailReviewListIntent.OnLikeClicked = DetailReviewListIntent.OnLikeClicked(
                review = review
            )
            // Cases 11 and 15 build the same OnLikeClicked intent from the review, so either id
            // has the same effect.
            this.viewModel.dispatch(intent = onLikeClicked)
            Unit
        }
        12 -> {
            val review = p1 as Review
            var onReportClicked: DetailReviewListIntent.OnReportClicked = DetailReviewListIntent.OnReportClicked(
                review = review
            )
            // Case 12 and the else branch both dispatch OnReportClicked, so any caseId above 15,
            // or any negative one, also reports the review.
            this.viewModel.dispatch(intent = onReportClicked)
            Unit
        }
        13 -> {
            val verifyPurchase = p1 as VerifyPurchase
            val onVerifiedPurchaseClicked: DetailReviewListIntent.OnVerifiedPurchaseClicked = DetailReviewListIntent.OnVerifiedPurchaseClicked(
                verifyPurchase = verifyPurchase
            )
            // Cases 13 and 14 dispatch the same OnVerifiedPurchaseClicked intent for the given
            // VerifyPurchase.
            this.viewModel.dispatch(intent = onVerifiedPurchaseClicked)
            Unit
        }
        14 -> {
            val verifyPurchase = p1 as VerifyPurchase
            val onVerifiedPurchaseClicked: DetailReviewListIntent.OnVerifiedPurchaseClicked = DetailReviewListIntent.OnVerifiedPurchaseClicked(
                verifyPurchase = verifyPurchase
            )
            this.viewModel.dispatch(intent = onVerifiedPurchaseClicked)
            Unit
        }
        15 -> {
            val review = p1 as Review
            val onLikeClicked2: DetailReviewListIntent.OnLikeClicked = DetailReviewListIntent.OnLikeClicked(
                review = review
            )
            this.viewModel.dispatch(intent = onLikeClicked2)
            Unit
        }
        else -> {
            // A Review argument is required here; any other type fails the cast before anything is
            // dispatched.
            val review = p1 as Review
            val onReportClicked2: DetailReviewListIntent.OnReportClicked = DetailReviewListIntent.OnReportClicked(
                review = review
            )
            this.viewModel.dispatch(intent = onReportClicked2)
            Unit
        }
    }
}
