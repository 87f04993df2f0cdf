/*
 * Wraps a downstream collector and, depending on the caseIndex fixed at construction, either
 * passes a value through only when its intent matches a type, pulls a field out of it and sends
 * that on, or sends a fixed value. Most cases expect a Pair whose first element is an intent and
 * whose second is a view state or another Pair. A value of the wrong shape fails its cast with a
 * ClassCastException. Each emit forwards at most one value and suspends until delegate.emit
 * returns.
 */
package app.intent.mapper

import app.chat.ChatItem
import app.flow16.DisclaimerViewState
import app.search.SearchQuery
import app.state.modifier.DetailReviewListViewState
import cz.pridador.base.api.chat.api.model.data.SenderType
import cz.pridador.base.api.chat.api.model.data.TypingEvent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.courier.tracking.model.map.response.CourierPositionUpdate
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.Disclaimer
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import app.mvi.SuccessResult
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex picks the branch in emit: indexes 0 to 28 each have their own branch, and any other
 * value, negatives included, falls to the final else branch.
 */
class IntentMapper(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Filter branches drop a Pair whose first element is not the named type without
                // error, while a value that is not a Pair throws. Cases 0 and 1 behave
                // identically.
                if ((value as Pair<*, *>).first is CategoryAvailabilityFilterIntent.OnTextChanged) {
                    delegate.emit(value)
                }
            }
            1 -> {
                if ((value as Pair<*, *>).first is CategoryAvailabilityFilterIntent.OnTextChanged) {
                    delegate.emit(value)
                }
            }
            2 -> {
                if ((value as Pair<*, *>).first is CategoryAvailabilityFilterIntent.OnSheetClosed) {
                    delegate.emit(value)
                }
            }
            3 -> {
                // Forwards only the second element, which must itself be a non-null Pair, so a
                // null or non-Pair second throws.
                delegate.emit((value as Pair<*, *>).second as Pair<*, *>)
            }
            4 -> {
                // The first element must be an OnViewInitialized; its form is emitted as is,
                // including when it is null.
                delegate.emit(((value as Pair<*, *>).first as CategoryAvailabilityFilterIntent.OnViewInitialized).form)
            }
            5 -> {
                delegate.emit(((value as Pair<*, *>).first as CategoryAvailabilityFilterIntent.OnCityBranchClicked).cityBranchCategoryItem.self)
            }
            6 -> {
                // Combines two sources: the id of the OnFinishCancelledContinuation held in second
                // and the text of the OnTextChanged held in first, so a pair of text "ab" and a
                // continuation with id X emits SearchQuery(X, "ab").
                delegate.emit(SearchQuery((value as Pair<*, *>).let { event ->
                    event.second as OnFinishCancelledContinuation
                }.id, ((value.first as CategoryAvailabilityFilterIntent.OnTextChanged).text)))
            }
            7 -> {
                delegate.emit(((value as Pair<*, *>).first as CategoryAvailabilityFilterIntent.OnTextChanged).text)
            }
            8 -> {
                // Emits a new list holding each item's content in order; an empty list emits an
                // empty list.
                delegate.emit((value as List<ChatItem>).map { it.content })
            }
            9 -> {
                // The incoming value is ignored; every call emits the same Chatbot typing event
                // with 0.
                delegate.emit(TypingEvent(SenderType.Chatbot, 0))
            }
            10 -> {
                // Converts the response-model TypingEvent into the imported data-model TypingEvent
                // through its constructor; case 11 does the same for courier positions.
                delegate.emit(TypingEvent(value as cz.pridador.base.api.chat.api.model.response.TypingEvent))
            }
            11 -> {
                delegate.emit(cz.pridador.base.lib.courier.tracking.model.map.data.CourierPositionUpdate(value as CourierPositionUpdate))
            }
            12 -> {
                if ((value as Pair<*, *>).first is DisclaimerIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            13 -> {
                if ((value as Pair<*, *>).first is DisclaimerIntent.OnReload) {
                    delegate.emit(value)
                }
            }
            14 -> {
                if ((value as Pair<*, *>).first is DisclaimerIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<*, *>).first is DisclaimerIntent.OnSubmitClicked) {
                    delegate.emit(value)
                }
            }
            16 -> {
                if ((value as Pair<*, *>).first is DisclaimerIntent.OnSheetClosed) {
                    delegate.emit(value)
                }
            }
            17 -> {
                delegate.emit(((value as Pair<*, *>).first as DisclaimerIntent.OnViewInitialized).form)
            }
            // Unlike case 17, the intent comes from the first element of the inner Pair in second,
            // and a null form emits nothing.
            18 -> {
                (((value as Pair<*, *>).let { event ->
                    event.second as Pair<*, *>
                }.first as DisclaimerIntent.OnViewInitialized).form)?.let {
                    delegate.emit(it)
                }
            }
            // Emits the disclaimer type only when the content data and its type are both non-null;
            // data of another type throws.
            19 -> {
                (((value as Pair<*, *>).second as DisclaimerViewState).contentState.data as Disclaimer?)?.type?.let {
                    delegate.emit(it)
                }
            }
            20 -> {
                // Ignores the value and always emits a finish command with afterTransition set.
                delegate.emit(FinishCommand(afterTransition = true))
            }
            21 -> {
                val event = value as Pair<*, *>
                // The whole Pair is forwarded only when the content state is a success, its
                // Reviews report hasNext, and params is non-null; a loading state or hasNext false
                // drops it.
                val contentState = (event.second as DetailReviewListViewState).contentState
                var hasCondition: Boolean = false
                // The SuccessResult check runs before data is cast to Reviews, so other states
                // never reach that cast.
                if (contentState is SuccessResult<*>) {
                    if ((contentState.data as Reviews).hasNext) {
                        if (event.second.let { (it as DetailReviewListViewState).params } != null) {
                            hasCondition = true
                        }
                    }
                }
                if (hasCondition) {
                    delegate.emit(value)
                }
            }
            22 -> {
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            23 -> {
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnReloadClicked) {
                    delegate.emit(value)
                }
            }
            24 -> {
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnWriteReviewClicked) {
                    delegate.emit(value)
                }
            }
            25 -> {
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnToBottomScrolled) {
                    delegate.emit(value)
                }
            }
            26 -> {
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnVerifiedPurchaseClicked) {
                    delegate.emit(value)
                }
            }
            27 -> {
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnImageClicked) {
                    delegate.emit(value)
                }
            }
            28 -> {
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnClosed) {
                    delegate.emit(value)
                }
            }
            else -> {
                // Reached for every caseIndex not listed above and passes through only
                // report-click intents.
                if ((value as Pair<*, *>).first is DetailReviewListIntent.OnReportClicked) {
                    delegate.emit(value)
                }
            }
        }
    }
}
