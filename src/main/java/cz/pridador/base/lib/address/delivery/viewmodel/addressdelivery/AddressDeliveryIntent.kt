/*
 * Defines the single request that asks the address delivery view model to show another step.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import app.mvi.Request

sealed class AddressDeliveryIntent : Request {
    data class OnNextStage(val stage: AddressDeliveryStep) : AddressDeliveryIntent()
}
