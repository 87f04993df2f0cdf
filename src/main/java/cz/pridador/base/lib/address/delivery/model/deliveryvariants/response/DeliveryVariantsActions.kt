/*
 * Decodes an address summary text plus three required AppAction entries for address selection,
 * delivery services and timeframe selection.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryvariants.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class DeliveryVariantsActions(
	val addressSelectionSummary: String,
	val addressSelection: AppAction,
	val deliveryServices: AppAction,
	val timeframeSelection: AppAction
)
