/*
 * Bundles the services with an optional continue action and computed price, both defaulting to
 * null.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

import cz.pridador.base.utils.action.model.data.AppAction

data class AdditionalServicesItems(
    val services: AdditionalServices,
    val onContinueAction: AppAction? = null,
    val computedPrice: String? = null
)
