/*
 * Bundles what confirming a delivery address needs: the current step, the address actions, the
 * variants form, the address fields, and the chosen delivery variant key.
 */
package addressdelivery.selection

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.address.delivery.navigation.model.data.AddressesActions
import cz.pridador.base.utils.form.model.data.Form

internal data class ConfirmAddressInput(
    val currentStage: AddressDeliveryStep,
    val addressActions: AddressesActions,
    val variantsForm: Form,
    val currentStreet: String?,
    val selectedCityLabel: String?,
    val postcode: String?,
    val initialDeliveryId: Int?,
    val deliveryVariantKey: String?,
) {
    /**
     * Logs initialDeliveryId as addressId and deliveryVariantKey as name, so log lines do not show
     * the property names.
     */
    override fun toString(): String =
        "Input(currentStage=$currentStage, addressActions=$addressActions, variantsForm=$variantsForm, " +
            "street=$currentStreet, city=$selectedCityLabel, zip=$postcode, addressId=$initialDeliveryId, " +
            "name=$deliveryVariantKey)"
}
