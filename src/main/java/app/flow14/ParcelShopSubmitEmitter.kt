/*
 * Builds updated parcel-shop and branch forms from ParcelShopParams and stores them, with the ids
 * and the address, through DeliveryAvailabilityRepository. It then emits the handler's result for
 * a GoBackCommand. The go-back is emitted even when both deliveryId and parcelShopId are null and
 * nothing is stored.
 */
package app.flow14

import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.GoBackCommand
import app.galsalix.GalsaLixActionHandler
import deliveryrepository.DeliveryAvailabilityRepository
import kotlinx.coroutines.flow.FlowCollector
import usecase.ActionHolder

class ParcelShopSubmitEmitter(
    private val params: ParcelShopParams,
    private val holder: ActionHolder,
) {

    /**
     * Saves the selected parcel shop or branch and navigates back.
     */
    suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        val deliveryId = params.deliveryId
        val parcelShopDeliveryId = params.parcelShopDeliveryId
        val parcelShopId = params.parcelShopId

        if (deliveryId == null && parcelShopId == null) {
            // nothing to save without a delivery or a parcel shop
        } else {
            // The parcel-shop form is rebuilt only when parcelShopId, parcelShopDeliveryId and the
            // form are all present. For example, ids 7 and 42 set parcelShopDeliveryId=7 and
            // parcelShopId=42; in any other case null is stored.
            val newParcelShopForm =
                if (parcelShopId != null && parcelShopDeliveryId != null && params.parcelShopForm != null) {
                    params.parcelShopForm.copy(
                        values = Value.copyWithValue(
                            Value.copyWithValue(
                                params.parcelShopForm.values,
                                "parcelShopDeliveryId",
                                parcelShopDeliveryId
                            ),
                            "parcelShopId",
                            parcelShopId
                        )
                    )
                } else {
                    null
                }

            // A branch form is produced only if both branchForm and deliveryId are non-null;
            // otherwise null is stored.
            val newBranchForm = params.branchForm?.let { form ->
                deliveryId?.let {
                    form.copy(values = Value.copyWithValue(form.values, "deliveryId", it))
                }
            }
            // The address is only sent when there is no address id
            (holder.repository as DeliveryAvailabilityRepository).setDeliveryPlace(
                parcelShopForm = newParcelShopForm,
                branchForm = newBranchForm,
                deliveryId = deliveryId,
                parcelShopId = parcelShopId,
                addressId = params.addressId.orEmpty(),
                address = if (params.addressId == null || params.addressId.isEmpty()) params.address.orEmpty() else ""
            )
        }

        // holder.repository and holder.actionHandler are cast without a check, so a holder with
        // other types throws ClassCastException.
        emitter.emit((holder.actionHandler as GalsaLixActionHandler).invoke(GoBackCommand()))
    }
}
