/*
 * Sits between an upstream flow and a delegate collector, and picks one fixed behaviour per
 * instance from the caseIndex given at construction. Each emitted value is cast to the shape that
 * case expects, most often a Pair whose first element is a WebIntent. The value is then forwarded
 * unchanged, mapped to a new object, or dropped, so the delegate receives at most one value per
 * emit. Cases 0 to 4 transform the value: a basket or favourites action, a reservation item,
 * search results, or a country menu. The remaining cases only filter. No state is kept between
 * calls.
 */
package app.flow11

import android.app.ActivityManager

import app.account.AccountState

import app.cache.KeyedItemList

import app.cache.IdentityMapper

import app.flags.LazyUtils

import kotlinx.coroutines.flow.FlowCollector

import app.forms2.ReservationSuccess

import app.manuals.SearchSuccess

import app.resource.LocalizedText

import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import app.richtext.RangeFormat

import app.texts.ReturnTexts

import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.order.api.model.data.Reservation
import cz.pridador.base.api.order.api.model.data.ReservationItem
import cz.pridador.base.api.settings.api.model.Country
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickProductIntent
import cz.pridador.base.lib.order.model.data.commoditymanuals.ManualsSearchResults
import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent

/**
 * Any caseIndex outside 0 to 28, including negative values, takes the else branch.
 */
internal class IntentRouter(private val delegate: FlowCollector<Any>, val caseIndex: Int) : FlowCollector<Any?> {
    /**
     * Suspends until the delegate's emit returns. A value of the wrong type, or null in any case
     * but 11, fails at the cast with an exception instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Only the intent in the first pair slot is read; the second slot is ignored.
                val intent = (value as Pair<*, *>).first as ComparisonPickProductIntent.OnBuyClicked
                // A product without a basket action emits nothing.
                val appAction = intent.product.addToBasket
                if (appAction != null) {
                    delegate.emit(appAction)
                }
            }
            1 -> {
                val intent = (value as Pair<*, *>).first as ComparisonPickProductIntent.OnAddToFavorites
                // Same as case 0, but reads the commodity list action, so a product without one is
                // dropped.
                val appAction = intent.product.addToCommodityList
                if (appAction != null) {
                    delegate.emit(appAction)
                }
            }
            2 -> {
                // If reservationDetail is null, detail stays null and the copy below keeps it
                // null.
                val reservation = value as Reservation
                val reservationDetail = reservation.reservationDetail
                // An expired reservation no longer shows its expiration time
                val detail = reservationDetail?.copy(
                    reservationExpiration = if (reservation.reservationDetail?.hasReservationExpired != true) {
                        reservation.reservationDetail?.reservationExpiration
                    } else {
                        null
                    }
                )
                // The copy with the adjusted detail is emitted, not the incoming reservation.
                val reservationCopy = reservation.copy(reservationDetail = detail)
                // Without a detail, the label comes from the parcel locker create action's
                // secondary label and may be null. An expired detail gets the expired text, and
                // any other detail gets the active text.
                val label = if (reservation.reservationDetail == null) {
                    reservation.onCreateParcelLockerReservationClick?.secondaryLabel?.let { item ->
                        LocalizedText.fromString(item)
                    }
                } else if (reservation.reservationDetail?.hasReservationExpired == true) {
                    ReturnTexts.reservationExpired
                } else {
                    ReturnTexts.reservationActive
                }
                // A call to action exists only when there is a detail. An expired one is replaced
                // by the create-again text with no format ranges.
                val callToAction = if (reservation.reservationDetail != null) {
                    if (reservation.reservationDetail?.hasReservationExpired == true) {
                        SingleFormattedTextResource(ReturnTexts.canCreateAgain, arrayOf<RangeFormat>().toList())
                    } else {
                        reservation.reservationDetail?.callToAction
                    }
                } else {
                    null
                }
                delegate.emit(ReservationSuccess(ReservationItem(reservationCopy, label, callToAction)))
            }
            3 -> {
                // Search results are wrapped as they are, with no filtering.
                delegate.emit(SearchSuccess(value as ManualsSearchResults))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val countries = value as List<Country>
                // find returns the first selected country. If none is selected, every sort key is
                // false, the list keeps its order and no item is marked selected.
                val selectedCountry = countries.find { item -> item.selected }
                // The selected country is listed first
                val items = countries.sortedWith(compareByDescending { item -> item.id == selectedCountry?.id }).map { item ->
                    MenuItem.SelectableLabelButton(
                        SingleFormattedTextResource(LocalizedText.fromString(item.name), arrayOf<RangeFormat>().toList()),
                        null,
                        LazyUtils.fromResourceId(item.id),
                        null,
                        selectedCountry != null && item.id == selectedCountry.id,
                        null,
                        data = item,
                        testTag = "MenuCountryItem"
                    )
                }
                // The selectable country buttons are emitted together as one keyed list.
                delegate.emit(KeyedItemList(items, null, IdentityMapper))
            }
            5 -> {
                val event = value as Pair<*, *>
                // The second pair slot must hold an AccountState. The whole pair passes only while
                // that state is enabled.
                if ((event.second as AccountState).enabled) {
                    delegate.emit(event)
                }
            }
            6 -> {
                val event = value as Pair<*, *>
                val webClientEvent = (event.first as WebIntent.OnWebEventEmitted).webClientEvent
                // Page start and reload both pass the unchanged pair; any other client event is
                // dropped.
                if (webClientEvent is WebClientEvent.OnPageStarted || webClientEvent is WebClientEvent.ReloadPage) {
                    delegate.emit(event)
                }
            }
            7 -> {
                val event = value as Pair<*, *>
                // Keeps only pairs whose web event reports a refresh state change.
                if ((event.first as WebIntent.OnWebEventEmitted).webClientEvent is WebClientEvent.OnRefreshPageChanged) {
                    delegate.emit(event)
                }
            }
            8 -> {
                val event = value as Pair<*, *>
                // Keeps only pairs whose web event is a finished page load.
                if ((event.first as WebIntent.OnWebEventEmitted).webClientEvent is WebClientEvent.OnPageFinished) {
                    delegate.emit(event)
                }
            }
            9 -> {
                val event = value as Pair<*, *>
                // Keeps only pairs whose web event is a page error.
                if ((event.first as WebIntent.OnWebEventEmitted).webClientEvent is WebClientEvent.OnPageError) {
                    delegate.emit(event)
                }
            }
            10 -> {
                val event = value as Pair<*, *>
                // Only passed on while the app is driven by the monkey test tool
                if (ActivityManager.isUserAMonkey()) {
                    delegate.emit(event)
                }
            }
            11 -> {
                // Here the value is a bare client event, not a pair. Other types, null included,
                // are dropped without an exception.
                if (value is WebClientEvent.OnUrlChanged) {
                    delegate.emit(value)
                }
            }
            12 -> {
                val event = value as Pair<*, *>
                // From this case on, the filter checks only the type of the first pair slot. The
                // second slot is never inspected.
                if (event.first is WebIntent.OnOpenBrowserClicked) {
                    delegate.emit(event)
                }
            }
            13 -> {
                val event = value as Pair<*, *>
                // Cases 13 to 16 and 28 pass any web event pair, whatever its client event is,
                // unlike cases 6 to 9.
                if (event.first is WebIntent.OnWebEventEmitted) {
                    delegate.emit(event)
                }
            }
            14 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnWebEventEmitted) {
                    delegate.emit(event)
                }
            }
            15 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnWebEventEmitted) {
                    delegate.emit(event)
                }
            }
            16 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnWebEventEmitted) {
                    delegate.emit(event)
                }
            }
            17 -> {
                val event = value as Pair<*, *>
                // Cases 17, 21, 24 and 25 all pass only view-initialized intents.
                if (event.first is WebIntent.OnViewInitialized) {
                    delegate.emit(event)
                }
            }
            18 -> {
                val event = value as Pair<*, *>
                // Passes only pairs whose intent reports a change in view visibility.
                if (event.first is WebIntent.OnViewVisibilityChanged) {
                    delegate.emit(event)
                }
            }
            19 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnBackPressed) {
                    delegate.emit(event)
                }
            }
            20 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnCloseClicked) {
                    delegate.emit(event)
                }
            }
            21 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnViewInitialized) {
                    delegate.emit(event)
                }
            }
            22 -> {
                val event = value as Pair<*, *>
                // Case 22 and the else branch both pass only pairs carrying a finished JavaScript
                // intent.
                if (event.first is WebIntent.OnJavaScriptFinished) {
                    delegate.emit(event)
                }
            }
            23 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnShareClicked) {
                    delegate.emit(event)
                }
            }
            24 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnViewInitialized) {
                    delegate.emit(event)
                }
            }
            25 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnViewInitialized) {
                    delegate.emit(event)
                }
            }
            26 -> {
                val event = value as Pair<*, *>
                // Passes only pairs whose intent is a navigation request.
                if (event.first is WebIntent.OnNavigation) {
                    delegate.emit(event)
                }
            }
            27 -> {
                val event = value as Pair<*, *>
                // Passes only pairs whose intent carries a string action.
                if (event.first is WebIntent.OnStringAction) {
                    delegate.emit(event)
                }
            }
            28 -> {
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnWebEventEmitted) {
                    delegate.emit(event)
                }
            }
            else -> {
                // Unknown indices still cast to a Pair, so a non-pair value fails here as well.
                val event = value as Pair<*, *>
                if (event.first is WebIntent.OnJavaScriptFinished) {
                    delegate.emit(event)
                }
            }
        }
    }
}
