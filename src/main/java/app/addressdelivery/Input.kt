/*
 * Carries the current step, its form and the entered address fields, any of which may be null.
 */
package app.addressdelivery

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.utils.form.model.data.Form

data class Input(
    val currentStage: AddressDeliveryStep,
    val form: Form,
    val street: String?,
    val city: String?,
    val zip: String?,
    val addressId: Int?,
    val name: String?,
)
