/*
 * Filters a flow of (intent, state) pairs so that each collector passes on only one kind of event
 * to the next collector. A single instance is built with a fixed case number, and that number
 * selects one test in emit. Each value either goes unchanged to the downstream collector or is
 * dropped. Every case except case 0 looks only at the runtime type of the intent.
 */
package app.delivery.flow

import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexIntent
import kotlinx.coroutines.flow.FlowCollector
import app.quavidex.QuaviDexViewState

/**
 * Passes an (intent, state) pair on to [downstream] only when it matches the filter chosen by [caseIndex].
 */
class IntentFlowCollector(
    val downstream: FlowCollector<Pair<Any?, Any?>>,
    val caseIndex: Int,
) : FlowCollector<Pair<Any?, Any?>> {
    /**
     * Each incoming pair is forwarded at most once, and a rejected pair is dropped without any
     * signal. The checks use `is`, so subtypes of an intent type also pass, and a null intent
     * never matches any case.
     */
    override suspend fun emit(value: Pair<Any?, Any?>) {
        // The case number never changes after construction. Any value outside 0..28, negative
        // numbers included, reaches the else branch. For example, caseIndex 42 forwards only
        // OnSearchAddressClicked.
        when (caseIndex) {
            // Case 0 is the only one that inspects the state instead of the intent: the pair
            // passes only while the map's progress dialog is hidden. The cast throws
            // ClassCastException if the second element is not a QuaviDexViewState, and a
            // null second element fails the cast too.
            0 -> if (!(value.second as QuaviDexViewState).progressDialogVisible) downstream.emit(value)
            // For example, with caseIndex 1 an OnViewInitialized pair is forwarded, and an
            // OnFilterClicked pair is dropped.
            1 -> if (value.first is QuaviDexIntent.OnViewInitialized) downstream.emit(value)
            2 -> if (value.first is QuaviDexIntent.OnFilterClicked) downstream.emit(value)
            3 -> if (value.first is QuaviDexIntent.OnEditFilterClicked) downstream.emit(value)
            4 -> if (value.first is QuaviDexIntent.OnFilterItemClicked) downstream.emit(value)
            5 -> if (value.first is QuaviDexIntent.OnFilterSortItemClicked) downstream.emit(value)
            6 -> if (value.first is QuaviDexIntent.OnFilterRadiusItemClicked) downstream.emit(value)
            7 -> if (value.first is QuaviDexIntent.OnSearchNearPlaceClicked) downstream.emit(value)
            8 -> if (value.first is QuaviDexIntent.OnFilterConfirmClicked) downstream.emit(value)
            // Several case numbers test the same intent type. Cases 7, 9 and 10 behave the same
            // way, as do 8, 11 and 13, then 14 and 15, 18 and 20, 25 and 27, and 26 and 28.
            9 -> if (value.first is QuaviDexIntent.OnSearchNearPlaceClicked) downstream.emit(value)
            10 -> if (value.first is QuaviDexIntent.OnSearchNearPlaceClicked) downstream.emit(value)
            11 -> if (value.first is QuaviDexIntent.OnFilterConfirmClicked) downstream.emit(value)
            12 -> if (value.first is QuaviDexIntent.OnReloadClicked) downstream.emit(value)
            13 -> if (value.first is QuaviDexIntent.OnFilterConfirmClicked) downstream.emit(value)
            14 -> if (value.first is QuaviDexIntent.OnRemoveFilterClicked) downstream.emit(value)
            15 -> if (value.first is QuaviDexIntent.OnRemoveFilterClicked) downstream.emit(value)
            16 -> if (value.first is QuaviDexIntent.OnPlaceDetailClicked) downstream.emit(value)
            17 -> if (value.first is QuaviDexIntent.OnPlaceActionClicked) downstream.emit(value)
            18 -> if (value.first is QuaviDexIntent.OnSearchClicked) downstream.emit(value)
            19 -> if (value.first is QuaviDexIntent.OnPlaceOpeningHoursClicked) downstream.emit(value)
            20 -> if (value.first is QuaviDexIntent.OnSearchClicked) downstream.emit(value)
            21 -> if (value.first is QuaviDexIntent.OnPermissionsChanged) downstream.emit(value)
            22 -> if (value.first is QuaviDexIntent.OnSearchCloseClicked) downstream.emit(value)
            23 -> if (value.first is QuaviDexIntent.OnSearchTextChanged) downstream.emit(value)
            24 -> if (value.first is QuaviDexIntent.OnSearchReloadClicked) downstream.emit(value)
            25 -> if (value.first is QuaviDexIntent.OnSearchResultClicked) downstream.emit(value)
            26 -> if (value.first is QuaviDexIntent.OnSearchResultInfoClicked) downstream.emit(value)
            27 -> if (value.first is QuaviDexIntent.OnSearchResultClicked) downstream.emit(value)
            28 -> if (value.first is QuaviDexIntent.OnSearchResultInfoClicked) downstream.emit(value)
            else -> if (value.first is QuaviDexIntent.OnSearchAddressClicked) downstream.emit(value)
        }
    }
}
