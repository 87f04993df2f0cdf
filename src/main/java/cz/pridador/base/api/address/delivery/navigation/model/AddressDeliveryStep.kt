package cz.pridador.base.api.address.delivery.navigation.model

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult.Ok
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.ConfirmAddress
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Hour
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Params
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.SelectAddress
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Time
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Variants

/**
 * Builds the step for the first params and passes on the rest with the result, e.g. [Hour, Time]
 * gives Hour with [Time] left. An empty list gives null.
 */
public fun List<Params>.asNextStage(result: Ok): AddressDeliveryStep? {
    val params = this.firstOrNull() ?: return null
    val remainingParams = this.drop(1)

    // There is no else branch, so each new Params subtype needs a case here.
    return when(params) {
        is Params.Variants -> Variants(params, remainingParams, result)
        is Params.Hour -> Hour(params, remainingParams, result)
        is Params.Time -> Time(params, remainingParams, result)
        is Params.SelectAddress -> SelectAddress(params, remainingParams, result)
        is Params.ConfirmAddress -> ConfirmAddress(params, remainingParams, result)
    }
}
