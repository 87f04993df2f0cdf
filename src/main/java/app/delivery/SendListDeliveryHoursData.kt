package app.delivery

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems

/**
 * Input for PrilaNorSubmitter: the loaded hour items plus the hour step whose accumulated
 * result gets extended.
 */
public data class SendListDeliveryHoursData(
    val items: PrilaNorItems,
    val currentStage: AddressDeliveryStep.Hour
)
