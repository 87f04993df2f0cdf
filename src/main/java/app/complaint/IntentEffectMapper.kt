/*
 * A flow collector that applies one of many per-mode transforms to each upstream value and passes
 * the result to the wrapped downstream collector, with the mode fixed at construction. Most modes
 * expect a Pair whose first element is an intent and whose second element (where read) is a view
 * state; they pull out one field, build a small input object, or let the pair through unchanged
 * after a type or value test. Other modes take web events or WebViewState values directly. Several
 * modes forward nothing when a needed field is null, so the downstream can see fewer values than
 * the upstream.
 */
package app.complaint

import webview.WebViewState
import app.forms2.ReservationInput
import app.quickorder.flow.QuickOrderViewState
import app.quickorder.flow.PickupPlaces
import app.support.Input
import app.support.SearchParams
import app.inappmessaging.CoreUtils
import io.ktor.http.decodeURLPart
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashIntent
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.lib.web.common.model.data.JavaScriptState
import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each upstream value and forwards the result to [downstream];
 * [mode] selects which mapping is applied.
 */
public class IntentEffectMapper(
    public val downstream: FlowCollector<Any?>,
    public val mode: Int,
) : FlowCollector<Any?> {

    /**
     * This constructor always selects mode 18, the URL-fragment extraction, and does not read the
     * scope argument.
     */
    public constructor(downstream: FlowCollector<Any?>, scope: CoroutineScope) : this(downstream, 18)

    /**
     * Every cast is unchecked against the mode, so a value of the wrong shape throws
     * ClassCastException instead of being skipped; only the `is` tests in modes 17 and 25 to 27
     * filter safely.
     */
    public override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val form = ((value as Pair<*, *>).first as ComplaintListIntent.OnViewInitialized).form
                downstream.emit(form)
            }
            1 -> {
                val navigationReference = ((value as Pair<*, *>).first as ComplaintListIntent.OnNavigationClicked).navigationReference
                downstream.emit(navigationReference)
            }
            2 -> {
                val hideCancelled = ((value as Pair<*, *>).first as ComplaintListIntent.OnHideCancelledChanged).value
                downstream.emit(hideCancelled)
            }
            3 -> {
                val complaintName = ((value as Pair<*, *>).first as ComplaintListIntent.OnActiveComplaintAppeared).complaintName
                downstream.emit(complaintName)
            }
            4 -> {
                // Here the value is a nested Pair, and the intent sits at second.first instead of
                // at first.
                val form = (((value as Pair<*, *>).second as Pair<*, *>).first as ComplaintListIntent.OnViewInitialized).form
                downstream.emit(form)
            }
            5 -> {
                val action = (value as Pair<*, *>).first as ComplaintListIntent.OnOpenComplaintClicked
                downstream.emit(action.appAction)
            }
            6 -> {
                val action = (value as Pair<*, *>).first as ComplaintListIntent.OnCreateNewClicked
                downstream.emit(action.appAction)
            }
            7 -> {
                val clicked = ((value as Pair<*, *>).first as ComplaintListIntent.OnPurchasedProductClicked).appAction
                downstream.emit(clicked)
            }
            8 -> {
                val action = (value as Pair<*, *>).first as ComplaintListIntent.OnActionClicked
                downstream.emit(action.appAction)
            }
            9 -> {
                // The cast only checks that the value is a Pair; its contents are ignored and
                // every value becomes one Unit signal.
                value as Pair<*, *>
                downstream.emit(Unit)
            }
            10 -> {
                val searchTerm = ((value as Pair<*, *>).first as ComplaintListIntent.OnSearchChanged).searchTerm
                downstream.emit(searchTerm)
            }
            11 -> {
                val t = (value as Pair<*, *>).first as ComplaintListIntent.OnSearchFocusChanged
                downstream.emit(t.isFocused)
            }
            12 -> {
                val document = ((value as Pair<*, *>).first as ComplaintListIntent.OnReservationClicked).acceptMethod.reservation
                    ?.reservation
                    ?.onGetParcelLockersClick
                // The chain yields null if the reservation or its inner reservation is missing,
                // and in that case nothing is emitted.
                if (document != null) {
                    downstream.emit(document)
                }
            }
            13 -> {
                val e = value as Pair<*, *>
                val t = e.first as ComplaintListIntent.OnSearchChanged
                // The search term comes from the intent, so the search runs with the text just
                // typed, not the text stored in the state.
                val form = (e.second as ComplaintListViewState).searchForm
                if (form != null) {
                    downstream.emit(SearchParams(form, t.searchTerm))
                }
            }
            14 -> {
                // Unlike mode 13, this reuses the search term already stored in the state, so it
                // repeats the current search; it needs a non-null searchForm.
                val state = (value as Pair<*, *>).second as ComplaintListViewState
                val form = state.searchForm
                if (form != null) {
                    downstream.emit(SearchParams(form, state.searchTerm))
                }
            }
            15 -> {
                val e = value as Pair<*, *>
                val form = (e.second as ComplaintListViewState).archiveForm
                if (form != null) {
                    // Pairs the archive form with the new hide-cancelled flag; if the state has no
                    // archiveForm, the toggle is dropped.
                    downstream.emit(Input(form, (e.first as ComplaintListIntent.OnHideCancelledChanged).value))
                }
            }
            16 -> {
                val t = (value as Pair<*, *>).first as ComplaintListIntent.OnReservationClicked
                val onGetParcelLockersClick = t.acceptMethod.reservation
                    ?.reservation
                    ?.onGetParcelLockersClick
                val onCreateParcelLockerReservationForm = t.acceptMethod.reservation
                    ?.reservation
                    ?.onCreateParcelLockerReservationClick
                    ?.form
                val reservationForm = t.acceptMethod.reservationAction?.form
                // All three forms must be present; if any one is null, no ReservationInput is
                // built and the click produces no output.
                if (onGetParcelLockersClick != null && onCreateParcelLockerReservationForm != null && reservationForm != null) {
                    downstream.emit(ReservationInput(onGetParcelLockersClick, onCreateParcelLockerReservationForm, reservationForm))
                }
            }
            17 -> {
                // A filter: OnUrlChanged events pass through unchanged, and every other value is
                // dropped.
                if (value is WebClientEvent.OnUrlChanged) {
                    downstream.emit(value)
                }
            }
            18 -> {
                val changed = value as WebClientEvent.OnUrlChanged
                // A URL that fails to parse is turned into null instead of ending the flow, so
                // downstream receives null.
                val parsed = runCatching { CoreUtils.parseUrl(changed.url) }.getOrNull()
                val formatted = if (parsed != null) parsed.encodedFragment else null
                // The fragment is percent-decoded, so a fragment "a%20b" becomes "a b"; without a
                // fragment the emitted value is null.
                val text = if (formatted != null) formatted.decodeURLPart() else null
                downstream.emit(text)
            }
            19 -> {
                // consume() is called on every state, and only its non-null results are forwarded;
                // mode 20 does the same for goBack.
                val event = (value as WebViewState).urlData.consume()
                if (event != null) {
                    downstream.emit(event)
                }
            }
            20 -> {
                val result = (value as WebViewState).goBack.consume()
                if (result != null) {
                    downstream.emit(result)
                }
            }
            21 -> {
                // Modes 21 and 22 wrap raw web callbacks into WebIntent instances without any
                // filtering.
                downstream.emit(WebIntent.OnWebEventEmitted(value as WebClientEvent))
            }
            22 -> {
                downstream.emit(WebIntent.OnJavaScriptFinished(value as JavaScriptState))
            }
            23 -> {
                val navCommand = (value as WebViewState).navCommand
                if (navCommand != null) {
                    downstream.emit(navCommand)
                }
            }
            24 -> {
                val sideEffect = (value as WebViewState).sideEffect
                if (sideEffect != null) {
                    downstream.emit(sideEffect)
                }
            }
            25 -> {
                // Modes 25 to 27 route the whole pair by the intent's type, so the downstream
                // still has access to the state.
                if ((value as Pair<*, *>).first is AnonymousOrderGetHashIntent.OnConfirmClicked) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if ((value as Pair<*, *>).first is AnonymousOrderGetHashIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if ((value as Pair<*, *>).first is AnonymousOrderGetHashIntent.OnDismissClicked) {
                    downstream.emit(value)
                }
            }
            28 -> {
                val e = value as Pair<*, *>
                val text = (e.first as QuickOrderIntent.OnSearchTextChanged).text
                val searched = (e.second as QuickOrderViewState).picker as? PickupPlaces
                // When the picker is not PickupPlaces, searched is null and any non-null text
                // passes. Otherwise, text "prah" against stored "pra" is forwarded, while "pra"
                // against "pra" is dropped as a repeat.
                if (text != searched?.searchText) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Any mode above 28 runs the same search-text check as mode 28.
                val e = value as Pair<*, *>
                val text = (e.first as QuickOrderIntent.OnSearchTextChanged).text
                val searched = (e.second as QuickOrderViewState).picker as? PickupPlaces
                if (text != searched?.searchText) {
                    downstream.emit(value)
                }
            }
        }
    }
}
