/*
 * Fills the place form from AvailabilityParams with the identifier that matches the delivery type.
 * It then emits whatever the GalsaLix action handler returns for that form.
 */
package app.flow14

import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import app.galsalix.GalsaLixActionHandler
import kotlinx.coroutines.flow.FlowCollector
import usecase.ActionHolder

class DeliveryFormEmitter(
    private val holder: ActionHolder,
    private val params: AvailabilityParams,
) {

    suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        val deliveryPlace = params.deliveryPlace
        val form = params.placeForm
        // ALZABOX places are keyed by parcelShopId and every other type by deliveryId. A null
        // placeForm stays null and is still handed to the handler.
        val form1 = if (deliveryPlace.deliveryType == DeliveryPlace.DeliveryType.ALZABOX) {
            form?.copyWithValue("parcelShopId", deliveryPlace.parcelShopId)
        } else {
            form?.copyWithValue("deliveryId", deliveryPlace.deliveryId)
        }

        emitter.emit((holder.actionHandler as GalsaLixActionHandler).invoke(form1))
    }
}
