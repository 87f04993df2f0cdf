/*
 * Bundles everything DeliveryVariantSelector reads: the current step, the form, and the variant
 * and service lists.
 */
package delivery.variants

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.utils.form.model.data.Form

/**
 * Both lists hold DeliveryVariant; one variant is picked, but any number of services.
 */
internal data class DeliveryVariantsItemsData(
    val currentStage: AddressDeliveryStep,
    val form: Form,
    val variants: List<DeliveryVariant>,
    val services: List<DeliveryVariant>
)
