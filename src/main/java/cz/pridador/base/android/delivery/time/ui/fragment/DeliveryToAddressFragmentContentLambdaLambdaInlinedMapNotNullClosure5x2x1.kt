/*
 * Turns the view-state flow into a flow of route strings by collecting the source through
 * DeliveryToAddressMapNotNullCollector, which emits only the routes that navigation events yield.
 */
package cz.pridador.base.android.delivery.time.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

import viewstate.DeliveryToAddressViewState

class DeliveryToAddressFragmentContentLambdaLambdaInlinedMapNotNullClosure5x2x1(val source : StateFlow<DeliveryToAddressViewState>) : Flow<String> {

    override suspend fun collect(collector : FlowCollector<String>) {
        source.collect(collector = DeliveryToAddressMapNotNullCollector(collector))
    }
}
