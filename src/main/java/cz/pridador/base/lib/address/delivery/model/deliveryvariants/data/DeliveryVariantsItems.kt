/*
 * Bundles the actions, the variant and service lists, and the servicesLoading and continueEnabled
 * flags into one immutable value.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryvariants.data

data class DeliveryVariantsItems(
    val actions: DeliveryVariantsActions,
    val availableVariants: List<DeliveryVariant>,
    val availableServices: List<DeliveryVariant>,
    val servicesLoading: Boolean,
    val continueEnabled: Boolean
)
