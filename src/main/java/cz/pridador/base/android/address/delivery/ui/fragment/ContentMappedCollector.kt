/*
 * Sends the URL of each view state's resolved destination downstream and skips states where the
 * destination, its get() result or the built URL is null.
 */
package cz.pridador.base.android.address.delivery.ui.fragment

import addressdelivery.AddressDeliveryViewState
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.coroutines.flow.FlowCollector

public class ContentMappedCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    ((value as AddressDeliveryViewState).newDestination.value as ResolvedDestination?)?.get()?.buildUrl()?.let {
      push -> collector.emit(push)
    }
  }
}
