/*
 * Implements many separate filter and map steps behind a single FlowCollector, with the step
 * chosen by the integer index fixed at construction. Most upstream values are a Pair whose first
 * element is an intent and whose second is a view state or payload. Filter branches pass the whole
 * value on only when the intent has a given type, and map branches extract a field or build a new
 * object such as SearchParams or SwitchSelection. Each emit call forwards at most one value to
 * collector.
 */
package app.guide.flow

import app.flow.collector.SwitchSelection
import app.flow26.SearchParams
import flow.NotificationSettingsViewState
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsIntent
import kotlinx.coroutines.flow.FlowCollector
import placestate.ComplaintGuidePlaceViewState
import app.cache.toKeyedItemList

/**
 * Filters or maps each incoming value according to [index] and forwards the result to [collector].
 */
class IntentCollector<R, P>(
    @JvmField val collector: FlowCollector<R>,
    @JvmField val index: Int
) : FlowCollector<P> {
    /**
     * Casts to Pair or to a specific intent type throw ClassCastException at once when the
     * upstream value has another shape, while the casts to R are unchecked because of erasure.
     */
    override suspend fun emit(value: P) {
        // Some indices apply the same test (0 and 2, 3 and 4, 20 to 23), so two instances with
        // different indices can behave identically.
        when (index) {
            /* Complaint Place Guide */
            0 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnViewInitialized)
                    collector.emit(value as R)
            }
            1 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnReloadClicked)
                    collector.emit(value as R)
            }
            2 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnViewInitialized)
                    collector.emit(value as R)
            }
            3 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnSearchChanged)
                    collector.emit(value as R)
            }
            4 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnSearchChanged)
                    collector.emit(value as R)
            }
            5 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnSearchFocusChanged)
                    collector.emit(value as R)
            }
            6 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnSheetClosed)
                    collector.emit(value as R)
            }
            7 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnPlaceClicked)
                    collector.emit(value as R)
            }
            8 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is MelmeTecPlaceIntent.OnBottomReached)
                    collector.emit(value as R)
            }
            // Ignores the intent and emits only the second element of the pair, which must itself
            // be a Pair.
            9 -> (value as Pair<*, *>).let { (_, payload) ->
                collector.emit(payload as Pair<*, *> as R)
            }
            // Expects the intent to be OnViewInitialized and the second element to be a
            // ComplaintGuidePlaceViewState, and combines the form from the intent with the search
            // term currently held in the state.
            10 -> (value as Pair<*, *>).let { (intent, event) ->
                collector.emit(
                    SearchParams(
                        (intent as MelmeTecPlaceIntent.OnViewInitialized).form,
                        (event as ComplaintGuidePlaceViewState).searchTerm
                    ) as R
                )
            }
            11 -> (value as Pair<*, *>).let { (intent) ->
                collector.emit((intent as MelmeTecPlaceIntent.OnSearchChanged).searchTerm as R)
            }
            12 -> (value as Pair<*, *>).let { (intent) ->
                collector.emit((intent as MelmeTecPlaceIntent.OnSearchFocusChanged).isFocused as R)
            }
            // Ignores the incoming value entirely, so every upstream value produces exactly one
            // null downstream.
            13 -> collector.emit(null as R)
            14 -> (value as Pair<*, *>).let { (intent) ->
                collector.emit((intent as MelmeTecPlaceIntent.OnPlaceClicked).place as R)
            }
            // Takes the form from the view state rather than from the intent, so any search change
            // that arrives while the state's form is still null is dropped without emitting.
            15 -> (value as Pair<*, *>).let { (intent, event) ->
                val form = (event as ComplaintGuidePlaceViewState).form
                if (form != null) {
                    collector.emit(
                        SearchParams(form, (intent as MelmeTecPlaceIntent.OnSearchChanged).searchTerm) as R
                    )
                }
            }
            /* Notification Settings */
            16 -> (value as MenuItem.Switch).takeIf { it.tag == "notificationsSound" }?.let {
                // The two Switch branches receive a bare MenuItem.Switch rather than a Pair, and
                // takeIf yields null for any other tag, so only the matching switch reaches the
                // collector.
                collector.emit(value as R)
            }
            17 -> (value as MenuItem.Switch).takeIf { it.tag == "notificationsVibrate" }?.let {
                collector.emit(value as R)
            }
            // From here the notification branches again expect a Pair whose first element is a
            // NotificationSettingsIntent.
            18 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is NotificationSettingsIntent.OnViewInitialized)
                    collector.emit(value as R)
            }
            19 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is NotificationSettingsIntent.OnToolbarArrowClicked) collector.emit(value as R)
            }
            20 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is NotificationSettingsIntent.OnSwitchClicked) collector.emit(value as R)
            }
            21 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is NotificationSettingsIntent.OnSwitchClicked) collector.emit(value as R)
            }
            22 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is NotificationSettingsIntent.OnSwitchClicked) collector.emit(value as R)
            }
            23 -> (value as Pair<*, *>).let { (intent) ->
                if (intent is NotificationSettingsIntent.OnSwitchClicked) collector.emit(value as R)
            }
            24 -> (value as Pair<*, *>).let { (intent) ->
                collector.emit((intent as NotificationSettingsIntent.OnSwitchClicked).switch as R)
            }
            25 -> (value as Pair<*, *>).let { (intent) ->
                collector.emit((intent as NotificationSettingsIntent.OnSwitchClicked).switch as R)
            }
            // Unlike 24 and 25, which forward the clicked switch itself, this branch forwards its
            // onClicked value and emits nothing when that value is null.
            26 -> (value as Pair<*, *>).let { (intent) ->
                (intent as NotificationSettingsIntent.OnSwitchClicked).switch.onClicked?.let { collector.emit(it as R) }
            }
            // Emits nothing while the state's menuItems hold no data; otherwise it pairs the keyed
            // list with the switch that was clicked.
            27 -> (value as Pair<*, *>).let { (intent, event) ->
                (event as NotificationSettingsViewState).menuItems.dataOrNull()?.toKeyedItemList()?.let {
                    collector.emit(
                        SwitchSelection(it, (intent as NotificationSettingsIntent.OnSwitchClicked).switch) as R
                    )
                }
            }
            /* Shopping List */
            28 -> (value as ShoppingListProduct).onMoveToBasketClick?.let {
                // The value here is a ShoppingListProduct, not a Pair, and nothing is emitted when
                // onMoveToBasketClick is null.
                collector.emit(it as R)
            }
            /* Cart Content */
            else -> (value as Pair<*, *>).let { (intent, _) ->
                if (intent is CartContentIntent.OnViewInitialized)
                    // Reached for every index not listed above, including negative values and
                    // values above 28, all of which pass the value on only for
                    // CartContentIntent.OnViewInitialized.
                    collector.emit(value as R)
            }
        }
    }
}
