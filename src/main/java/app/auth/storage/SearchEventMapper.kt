package app.auth.storage

import app.action.flow.CheckoutState
import app.action.flow.ErrorState
import app.action.flow.Loading
import app.action.flow.LoadedState2
import app.flow4.Empty
import app.flow4.Failure
import app.flow4.IndexedValue
import app.flow4.ConfirmItemsState
import app.flow4.TerminalFailure
import app.flow5.SuggestViewState
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.whisperer.toWhispererQuery

/**
 * Collector that filters or maps incoming values before forwarding them to [delegate];
 * which transformation applies is selected by [mode].
 */
class SearchEventMapper(val delegate: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    /**
     * Forwards every element of the given flow straight to delegate, so those inner elements
     * bypass the mode checks in emit; it returns only once that flow completes.
     */
    suspend fun collect(flow: Flow<Any?>) {
        flow.collect { delegate.emit(it) }
    }

    /**
     * Dispatches on mode, which is fixed at construction. Any mode outside 0 through 28, such as
     * 29 or -1, takes the fallback branch: it expects a Pair whose first element is
     * OnViewInitialized and forwards that intent's defaultSearchTerm converted by
     * toWhispererQuery.
     */
    override suspend fun emit(value: Any?) {
        // Each branch casts value to the type its mode expects, so a mismatched or null value
        // throws from the cast instead of being dropped. Every mode therefore has to be paired
        // with an upstream of the matching type.
        when (mode) {
            // Modes 9 through 28 are pure type filters. The value must be a Pair, only its first
            // element is tested against one SuggestIntent subtype, and a match forwards the whole
            // Pair unchanged without inspecting the second element. For example, mode 28 passes
            // (OnCategoryClicked, x) and drops (OnProductClicked, x).
            28 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnCategoryClicked) {
                    delegate.emit(value)
                }
            }
            27 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnProductClicked) {
                    delegate.emit(value)
                }
            }
            26 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnArticleClicked) {
                    delegate.emit(value)
                }
            }
            25 -> {
                // Modes 25 and 23 test the same subtype, so they filter identically. Modes 24, 20,
                // 19, 17 and 9 likewise all pass only OnViewInitialized.
                if ((value as Pair<*, *>).first is SuggestIntent.OnSuggestTextChanged) {
                    delegate.emit(value)
                }
            }
            24 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            23 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnSuggestTextChanged) {
                    delegate.emit(value)
                }
            }
            22 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnReloadClicked) {
                    delegate.emit(value)
                }
            }
            21 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnToolbarArrowClicked) {
                    delegate.emit(value)
                }
            }
            20 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            19 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            18 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnShowAllResult) {
                    delegate.emit(value)
                }
            }
            17 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            16 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnPhraseClicked) {
                    delegate.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnProducerClicked) {
                    delegate.emit(value)
                }
            }
            14 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnCategoryClicked) {
                    delegate.emit(value)
                }
            }
            13 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnProductClicked) {
                    delegate.emit(value)
                }
            }
            12 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnArticleClicked) {
                    delegate.emit(value)
                }
            }
            11 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnPhraseClicked) {
                    delegate.emit(value)
                }
            }
            10 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnProducerClicked) {
                    delegate.emit(value)
                }
            }
            9 -> {
                if ((value as Pair<*, *>).first is SuggestIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            8 -> {
                // Mode 8 expects a String and drops only an empty one. A whitespace-only string
                // such as " " still passes, unlike in mode 7.
                if ((value as String).isNotEmpty()) {
                    delegate.emit(value)
                }
            }
            7 -> {
                // The Pair's first element must be a SuggestViewState. A searchTerm of null, "" or
                // "  " is dropped, while "tv" forwards the original Pair.
                val searchTerm = ((value as Pair<*, *>).first as SuggestViewState).searchTerm
                if (searchTerm?.isNotBlank() == true) {
                    delegate.emit(value)
                }
            }
            6 -> {
                // Modes 6 and 5 forward the Pair only when the intent's refresh flag is true; a
                // false flag drops it without any signal.
                val refresh = ((value as Pair<*, *>).first as SuggestIntent.OnViewInitialized).refresh
                if (refresh) {
                    delegate.emit(value)
                }
            }
            5 -> {
                val refresh = ((value as Pair<*, *>).first as SuggestIntent.OnViewInitialized).refresh
                if (refresh) {
                    delegate.emit(value)
                }
            }
            4 -> {
                // Mode 4 unwraps rather than filters: an IndexedValue forwards its inner value,
                // not the wrapper. Empty throws an IllegalStateException, and Failure and
                // TerminalFailure rethrow their carried error, so any of those three ends
                // collection.
                when (val state = value as ConfirmItemsState) {
                    is IndexedValue -> delegate.emit(state.value)
                    is Empty -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is Failure -> throw state.error
                    is TerminalFailure -> throw state.error
                }
            }
            3 -> {
                when (val state = value as CheckoutState) {
                    is ErrorState -> {
                        // Mode 3 translates each CheckoutState into a different output type. The
                        // ErrorState throwable is rewrapped in ErrorState2, Loading becomes the
                        // single LoadingStateMarker object, and LoadedState2 is wrapped whole in
                        // ConfirmIntent.
                        delegate.emit(ErrorState2(state.throwable))
                    }
                    is Loading -> delegate.emit(LoadingStateMarker)
                    is LoadedState2 -> {
                        delegate.emit(ConfirmIntent(state))
                    }
                }
            }
            2 -> {
                // Mode 2 drops null and forwards everything else unchanged.
                if (value != null) delegate.emit(value)
            }
            // Mode 1 treats the value itself as a flow and suspends until it completes, so values
            // arriving after it wait behind the whole inner flow.
            1 -> collect(value as Flow<Any?>)
            0 -> {
                // Authorized and Unauthorized both forward only their data, so downstream
                // collectors cannot tell which authorization state produced a value.
                when (val authorization = value as Authorization<*>) {
                    is Authorization.Authorized -> delegate.emit(authorization.data)
                    is Authorization.Unauthorized -> delegate.emit(authorization.data)
                }
            }
            else -> delegate.emit(
                (
                    ((value as Pair<*, *>).first as SuggestIntent.OnViewInitialized).suggestParams.defaultSearchTerm
                ).toWhispererQuery()
            )
        }
    }
}
