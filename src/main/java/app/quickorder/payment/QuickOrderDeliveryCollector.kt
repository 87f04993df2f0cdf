package app.quickorder.payment

import app.cache.DefaultCachePolicy
import app.flow.withCachePolicy
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class QuickOrderDeliveryCollector(
    private val action : PickupPlaceAction,
    private val operator : QuickOrderFlowOperator) {

    suspend fun collectInto(collector : FlowCollector<Any>) {
        val repository = operator.repository
        when (action) {
            is LoadPickupPlaces -> {
                collector.emit(PickupPlacePickerOnLoading)
                // A null argument asks for places without any search text.
                collector.emitAll(repository.deliveryAction(null)
                    .map { PickupPlacePickerOnData(it) }
                    .withCachePolicy(DefaultCachePolicy) { it })
            }
            is SearchPickupPlaces -> {
                collector.emitAll(repository.deliveryAction(action.searchText)
                    .map { PickupPlacePickerOnData(it) })
            }
            is PlaceSelected -> {
                val pickupPlace = QuickOrderDelivery.SelectedPickupPlace(action.pickupPlace)
                collector.emit(PickupPlacePickerOnPlaceSelected(pickupPlace))
                // Runs only after the emit returns, so downstream sees the selection before the
                // summary changes; an exception here leaves collectInto.
                repository.updateQuickOrder(QuickOrderPickupPlaceUpdate(pickupPlace))
            }
            is BackPressedEffect -> {}
        }

    }

}
