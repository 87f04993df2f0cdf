/*
 * Serializable response model pairing address and service selection summary texts with AppAction
 * values, plus an AppAction for delivery time frames.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * All five properties lack defaults, so decoding fails when any is missing.
 */
@Serializable
class DeliveryHoursActions(
    val addressSelectionSummary: String,
    val addressSelection: AppAction,
    val serviceSelectionSummary: String,
    val serviceSelection: AppAction,
    val deliveryTimeFrames: AppAction,
)
