/*
 * Acts as one collector that stands in for many small flow operators, with each instance fixed to
 * one branch by caseIndex. On each emit, that branch does one of four things: forwards the value
 * unchanged when its intent has a given type, turns form, state and intent tuples into a
 * LoadMyReviewListAction, emits a GoBackCommand, or pulls an event out of a product list view
 * state. The input shape is fixed per branch: a Pair, a Triple, a ProductListViewState or a
 * Boolean. A wrong shape ends in a ClassCastException rather than being skipped. The class holds
 * no mutable state of its own, so call order is set entirely by the upstream flow.
 */
package app.flow18

import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.GoBackCommand
import app.catalog.flow2.ProductListViewState
import app.reviewlist.LoadMyReviewListAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps each emitted value before passing it downstream;
 * [caseIndex] selects which transformation applies.
 */
class IntentEffectCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * The value is emitted downstream at most once per call, and some branches emit nothing.
     * Because downstream.emit suspends, this call returns only after downstream has handled the
     * value.
     */
    override suspend fun emit(value: Any?) {
        // Branches 0 through 15, 28 and the else branch filter by intent type. The other branches
        // map one value to another, with some dropping nulls or applying a condition.
        when (caseIndex) {
            0 -> {
                // Only the first element of the Pair is checked, and the whole Pair is passed on.
                // This keeps the second element available to later operators.
                val myReviewListIntent = (value as Pair<*, *>).first
                if (myReviewListIntent is MyReviewListIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            1 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnReviewClicked) {
                    downstream.emit(value)
                }
            }
            2 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnUnreviewedSearchTermChanged) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            4 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnReviewedSearchTermChanged) {
                    downstream.emit(value)
                }
            }
            5 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            6 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnLoginClicked) {
                    downstream.emit(value)
                }
            }
            7 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnRegisterClicked) {
                    downstream.emit(value)
                }
            }
            8 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            9 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            10 -> {
                val myReviewListIntent = (value as Pair<*, *>).first
                if (myReviewListIntent is MyReviewListIntent.OnViewResumed) {
                    downstream.emit(value)
                }
            }
            11 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            12 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnBackClicked) {
                    downstream.emit(value)
                }
            }
            13 -> {
                val myReviewListIntent = (value as Pair<*, *>).first
                if (myReviewListIntent is MyReviewListIntent.OnUnreviewedBottomApproached) {
                    downstream.emit(value)
                }
            }
            14 -> {
                val myReviewListIntent = (value as Pair<*, *>).first
                if (myReviewListIntent is MyReviewListIntent.OnReviewedBottomApproached) {
                    downstream.emit(value)
                }
            }
            15 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is MyReviewListIntent.OnAppActionInvoked) {
                    downstream.emit(value)
                }
            }
            16 -> {
                // The intent is cast without an is check, so the input's first element must
                // already be OnViewInitialized, as the filters in branches 0, 3, 5, 9 and 11
                // guarantee. Only the form is carried over, and every other LoadMyReviewListAction
                // argument keeps its default.
                val action = LoadMyReviewListAction(
                    form = ((value as Pair<*, *>).first as MyReviewListIntent.OnViewInitialized).form
                )
                downstream.emit(action)
            }
            17 -> {
                val pair = value as Pair<*, *>
                val form = pair.first as Form
                val state = pair.second as MyReviewListViewState
                // The load is rebuilt from current state: the unreviewed sort type becomes
                // appAction, and both search terms and the search form data are copied over.
                // reviewListParams is not passed, so it takes the constructor default.
                val action = LoadMyReviewListAction(
                    form = form,
                    appAction = state.unreviewedSelectedSortType,
                    unreviewedSearchTerm = state.unreviewedSearchTerm,
                    reviewedSearchTerm = state.reviewedSearchTerm,
                    searchForm = state.searchFormState.dataOrNull()
                )
                downstream.emit(action)
            }
            18 -> {
                val command = GoBackCommand()
                downstream.emit(command)
            }
            19 -> {
                // The Triple is ordered form, state, intent.
                val triple = value as Triple<*, *, *>
                val form = triple.first as Form
                // The new sort comes from the intent and not from the state, so the request uses
                // the sort just chosen. Everything else, including reviewListParams, comes from
                // state.
                val appAction = (triple.third as MyReviewListIntent.OnUnreviewedSortChanged).appAction
                val state = triple.second as MyReviewListViewState
                val action = LoadMyReviewListAction(
                    form = form,
                    appAction = appAction,
                    unreviewedSearchTerm = state.unreviewedSearchTerm,
                    reviewedSearchTerm = state.reviewedSearchTerm,
                    reviewListParams = state.reviewListParams,
                    searchForm = state.searchFormState.dataOrNull()
                )
                downstream.emit(action)
            }
            20 -> {
                val triple = value as Triple<*, *, *>
                val form = triple.first as Form
                val state = triple.second as MyReviewListViewState
                // This is the same as branch 19 except for one field. The sort comes from state,
                // and only the unreviewed search term is replaced by the intent's new term.
                val action = LoadMyReviewListAction(
                    form = form,
                    appAction = state.unreviewedSelectedSortType,
                    unreviewedSearchTerm = (triple.third as MyReviewListIntent.OnUnreviewedSearchTermChanged).searchTerm,
                    reviewedSearchTerm = state.reviewedSearchTerm,
                    reviewListParams = state.reviewListParams,
                    searchForm = state.searchFormState.dataOrNull()
                )
                downstream.emit(action)
            }
            21 -> {
                val triple = value as Triple<*, *, *>
                val form = triple.first as Form
                val state = triple.second as MyReviewListViewState
                // The mirror of branch 20 for the reviewed list. The reviewed search term comes
                // from the intent, and all other fields come from state.
                val action = LoadMyReviewListAction(
                    form = form,
                    appAction = state.unreviewedSelectedSortType,
                    unreviewedSearchTerm = state.unreviewedSearchTerm,
                    reviewedSearchTerm = (triple.third as MyReviewListIntent.OnReviewedSearchTermChanged).searchTerm,
                    reviewListParams = state.reviewListParams,
                    searchForm = state.searchFormState.dataOrNull()
                )
                downstream.emit(action)
            }
            22 -> {
                val pair = value as Pair<*, *>
                val state = pair.second as MyReviewListViewState
                // The list reloads on resume only while the state flag is set. When the flag is
                // false, the resume intent produces nothing downstream.
                if (state.isRefreshOnResumeRequired) {
                    // This builds the same arguments as branch 17, again without reviewListParams.
                    val action = LoadMyReviewListAction(
                        form = pair.first as Form,
                        appAction = state.unreviewedSelectedSortType,
                        unreviewedSearchTerm = state.unreviewedSearchTerm,
                        reviewedSearchTerm = state.reviewedSearchTerm,
                        searchForm = state.searchFormState.dataOrNull()
                    )
                    downstream.emit(action)
                }
            }
            23 -> {
                val appActionInvoked = (value as Pair<*, *>).first as MyReviewListIntent.OnAppActionInvoked
                val appAction = appActionInvoked.appAction
                // An invoked intent whose appAction is null is dropped. A non-null appAction is
                // emitted bare, without the Pair wrapper.
                if (appAction != null) {
                    downstream.emit(appAction)
                }
            }
            24 -> {
                // Whatever consume() returns is forwarded, except null, which emits nothing. The
                // call happens on every state emission, so what consume() does to the holder
                // decides whether a later state emits again.
                val event = (value as ProductListViewState).scrollToTop.consume()
                if (event != null) {
                    downstream.emit(event)
                }
            }
            25 -> {
                val event = (value as ProductListViewState).scrollToTop.consume()
                if (event != null) {
                    downstream.emit(event)
                }
            }
            26 -> {
                // This works like the scroll branches but reads the haptic feedback holder.
                val event = (value as ProductListViewState).hapticFeedback.consume()
                if (event != null) {
                    downstream.emit(event)
                }
            }
            27 -> {
                // Only false passes through, so true values are filtered out. The value must be a
                // Boolean, and a null input fails the cast.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            28 -> {
                val intent = (value as Pair<*, *>).first
                // This filter is the same as branch 0 but matches the locker reservation intent
                // type instead of the review list type.
                if (intent is LockerReservationIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Every caseIndex not listed above lands here, including negative numbers and
                // values above 28. All of them filter for the locker reservation retry intent.
                val intent = (value as Pair<*, *>).first
                if (intent is LockerReservationIntent.OnRetryClicked) {
                    downstream.emit(value)
                }
            }
        }
    }
}
