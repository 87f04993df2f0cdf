/*
 * Turns a failure, carried as one localized text, into an updated copy of one of many screen
 * states. The mode selects both the state type and which fields change. Most modes post the text
 * as a one-shot error message and hide the progress dialog, but several differ. A caller must pick
 * the mode that matches its state type, or the cast throws.
 */
package app.complaint.detail

import app.flow.continuation2.PersonalDataState
import app.flow.emit4.AnonymousOrderGetHashViewState
import app.flow15.Box2BoxSummaryViewState
import app.intent.mapper.SearchContext
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import cz.pridador.base.utils.navigation.command.SideEffect
import app.order.dropshipment.OrderDropshipmentCancelViewState
import app.productdetail.flow.ProductDetailViewState
import app.resource.LocalizedText
import app.shop.emit.InstallmentsCalculatorViewState
import app.state.modifier.DetailReviewListViewState
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import app.complaint.ComplaintListViewState
import app.navigation10.CommodityBenchmarkViewState
import app.buyback3.BuybackStateViewState
import app.checkout.state.ValroTecViewState
import account.address.list.AddressListViewState
import startorder.StartOrderViewState

class LoadingStateUpdater(
    val errorMessage: LocalizedText,
    // Selects which state modifier this instance applies.
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts the incoming state, copies it with the listed fields and returns the copy.
     * A null state or a mismatched type throws at the cast.
     */
    override fun invoke(state: Any?): Any? {
        return when (mode) {
            // Modes 0 and 2 give identical results. Mode 1 posts the message but leaves
            // progressDialogVisible as it was.
            0 -> (state as ComplaintDetailViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(errorMessage, null)))
            1 -> (state as ComplaintDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)))
            2 -> (state as ComplaintDetailViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(errorMessage, null)))
            // Modes 3 and 4 ignore errorMessage entirely and only reset the pending side effect to
            // doNothing.
            3 -> (state as OrderDropshipmentCancelViewState).copy(sideEffect = SideEffect.doNothing())
            4 -> (state as OrderDropshipmentCancelViewState).copy(sideEffect = SideEffect.doNothing())
            // Modes 5 to 15 all post the error message and hide the progress dialog. They differ
            // only in the state type they cast to.
            5 -> (state as InstallmentsCalculatorViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            6 -> (state as InstallmentsCalculatorViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            7 -> (state as StartOrderViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            8 -> (state as StartOrderViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            9 -> (state as ValroTecViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            10 -> (state as ValroTecViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            11 -> (state as ValroTecViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            12 -> (state as CommodityBenchmarkViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            13 -> (state as BuybackStateViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            14 -> (state as ComplaintListViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            15 -> (state as ComplaintListViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            // Mode 16 marks the list content as failed with an empty ErrorResult and posts the
            // message, without touching the progress dialog.
            16 -> (state as ComplaintListViewState).copy(complaintState = ErrorResult(), message = OneShotEvent(ErrorEventMessage(errorMessage, null)))
            // Mode 17 only hides the progress dialog; errorMessage is not shown.
            17 -> (state as AnonymousOrderGetHashViewState).copy(progressDialogVisible = false)
            // Mode 18 wraps the same text in SuccessEventMessage instead of ErrorEventMessage, so
            // it is posted as a success message.
            18 -> (state as AddressListViewState).copy(message = OneShotEvent(SuccessEventMessage(errorMessage, null)), progressDialogVisible = false)
            // Modes 19 to 21 and 23 to 26 follow the common pattern of an error message plus a
            // hidden dialog.
            19 -> (state as Box2BoxSummaryViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            20 -> (state as Box2BoxSummaryViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            21 -> (state as PersonalDataState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            // Mode 22 sets only the message on SearchContext and changes no progress flag.
            22 -> (state as SearchContext).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)))
            23 -> (state as DetailReviewListViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            24 -> (state as ProductDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            25 -> (state as ProductDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            26 -> (state as ProductDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            // Mode 27 posts the message but, unlike modes 24 to 26 and 28, leaves the progress
            // dialog as it is.
            27 -> (state as ProductDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)))
            // Mode 28 and every unlisted mode, negative ones included, go to the
            // ProductDetailViewState branch. An unknown mode paired with another state type
            // therefore fails at the cast.
            28 -> (state as ProductDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
            else -> (state as ProductDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(errorMessage, null)), progressDialogVisible = false)
        }
    }
}
