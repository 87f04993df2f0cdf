/*
 * Lists the requests the PrilaNor view model accepts. Params from the first OnViewInitialized
 * start the load and are reused for reloads, while the confirm click submits the hour step the
 * view model was built with.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.prilanor

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame

import app.mvi.Request

internal sealed class PrilaNorIntent : Request {
    data class OnViewInitialized(val params: AddressDeliveryStep.Params.Hour) : PrilaNorIntent()
    data class OnDayClicked(val day: DeliveryTimeFrame) : PrilaNorIntent()
    data class OnHourClicked(val slot: PrilaNorSlot) : PrilaNorIntent()
    data object OnConfirmClicked : PrilaNorIntent()
    data object OnReloadClicked : PrilaNorIntent()
}
