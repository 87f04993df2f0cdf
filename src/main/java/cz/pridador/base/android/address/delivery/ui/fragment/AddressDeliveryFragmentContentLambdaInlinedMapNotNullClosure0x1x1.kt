/*
 * Turns the view-state StateFlow into a flow of destination URLs by collecting it through
 * ContentMappedCollector, which forwards only states that have a resolved destination. Like its
 * source, it never completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.address.delivery.ui.fragment

import addressdelivery.AddressDeliveryViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

public class AddressDeliveryFragmentContentLambdaInlinedMapNotNullClosure0x1x1(
  private val source: StateFlow<AddressDeliveryViewState>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(ContentMappedCollector(collector))
  }
}
