/*
 * Supplies the body of a column as a composable lambda object. It holds the items and every
 * callback, and on composition builds an indexed list whose scroll position follows a state flow.
 * The counter and the LaunchedEffect are both keyed on items.placesState, so a change there brings
 * a new counter and restarts collection together. Each value from scope is turned into a list
 * index by the counter, and the list animates to it.
 */
package app.obroren

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import components.IndexedItemList
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.widget.misc.model.data.IndexCounter
import kotlinx.coroutines.flow.StateFlow

/**
 * scope is used only for scrolling; its values go straight to counter.indexOf and are never
 * stored.
 */
class GalsaLixContent(
    val items: GalsaLixItems,
    val scope: StateFlow<*>,
    val onAddressClick: (DeliveryAddress) -> Unit,
    val onBackClick: () -> Unit,
    val onEditClick: (DeliveryAddress) -> Unit,
    val onDeleteClick: (DeliveryAddress) -> Unit,
    val onAddAddressClick: () -> Unit,
    val onCountrySelected: (Any?) -> Unit,
    val onPlaceSelected: (Any?) -> Unit,
    val onRetryClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onSearchChanged: (String) -> Unit,
    val onConfirmClick: () -> Unit,
    val onClose: () -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // A new counter for every change of the places state.
        val counter = remember(items.placesState) { IndexCounter() }
        val listState = rememberLazyListState()

        LaunchedEffect(items.placesState) {
            // A StateFlow hands its current value to each new collector, so every restart scrolls
            // at once to the current value's index. The previous collection is cancelled when
            // placesState changes.
            scope.collect { listState.animateScrollToItem(counter.indexOf(it)) }
        }

        IndexedItemList(listState, counter) {
            // The callbacks are forwarded in the same order as the constructor declares them.
            galsaLixItems(
                items,
                onAddressClick,
                onBackClick,
                onEditClick,
                onDeleteClick,
                onAddAddressClick,
                onCountrySelected,
                onPlaceSelected,
                onRetryClick,
                onDismiss,
                onSearchChanged,
                onConfirmClick,
                onClose
            )
        }
    }
}
