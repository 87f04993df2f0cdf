package cz.pridador.base.android.delivery.time.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

import viewstate.DeliveryToAddressViewState

class DeliveryToAddressMapNotNullCollector(val downstream : FlowCollector<String>) : FlowCollector<DeliveryToAddressViewState> {

    // Passes on the route of a newly resolved destination; states without one are skipped.
    override suspend fun emit(value : DeliveryToAddressViewState) {
        // Consuming the event means it is read only once; a state re-emitted with the same event
        // yields no second route.
        val destination = value.navigationEvent.consume() ?. get()
        val address = destination ?. route

        // A null destination or a null route both result in nothing being emitted.
        if (address != null) {
            downstream.emit(value = address)
        }
    }
}
