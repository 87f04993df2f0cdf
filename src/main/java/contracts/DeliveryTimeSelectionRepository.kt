package contracts

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the result of the address delivery steps (address, hour, time frame, variant) back to the
 * screen that started them. The steps submit; the delivery and payment screen collects.
 */
interface DeliveryTimeSelectionRepository {

    /** The results submitted by the steps, in order. */
    val selectionResult: MutableSharedFlow<AddressDeliverySelectionResult>

    /** Suspends until the result is delivered to the subscribers of [selectionResult]. */
    suspend fun submitSelection(result: AddressDeliverySelectionResult)
}
