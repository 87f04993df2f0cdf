/*
 * Builds the CalmeVan screen from loaded subscription items. One function makes a state modifier
 * that stores the items, and the other emits the lazy-list rows.
 */
package app.calmevan

import androidx.compose.foundation.lazy.LazyListScope
import app.mvi.SuccessResult
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems

/**
 * Returns a modifier rather than a state. It applies to whatever state it is given and replaces
 * only state, so side effect, message and progress flag stay as they were.
 */
public fun CalmeVanSubscriptionContent(items: CalmeVanSubscriptionItems): CalmeVanViewState.() -> CalmeVanViewState =
    { copy(state = SuccessResult(items)) }

// Screen body: optional title, summary, header and one item per pickup place.
public fun CalmeVanSubscriptionList(items: CalmeVanSubscriptionItems): LazyListScope.() -> Unit = {
    items.title?.let { title ->
        item { SubscriptionTitle(title) }
    }
    item { SubscriptionSummary(items) }
    item { PickupPlacesHeader() }
    val pickupPlaces = items.pickupPlaces
    pickupPlaces?.forEachIndexed { index, place ->
        item { PickupPlaceItem(index, place, pickupPlaces) }
    }
}
