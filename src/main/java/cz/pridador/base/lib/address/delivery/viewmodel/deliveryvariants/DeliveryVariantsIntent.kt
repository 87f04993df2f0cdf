/*
 * Declares the actions the delivery variants screen sends to its view model as Request values. The
 * sealed hierarchy limits them to five subclasses, and three of them carry either the step
 * parameters or a variant with a selected flag.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import app.mvi.Request

sealed class DeliveryVariantsIntent : Request {

    data class OnViewInitialized(val params: AddressDeliveryStep.Params.Variants) : DeliveryVariantsIntent()

    data object OnContinueClicked : DeliveryVariantsIntent()

    data object OnReloadClicked : DeliveryVariantsIntent()

    data class OnVariantSelected(val item: DeliveryVariant, val selected: Boolean) : DeliveryVariantsIntent()

    data class OnServiceSelected(val item: DeliveryVariant, val selected: Boolean) : DeliveryVariantsIntent()
}
