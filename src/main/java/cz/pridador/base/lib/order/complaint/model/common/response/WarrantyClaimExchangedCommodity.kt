/*
 * Serializable response model pairing an image URL string with an app action; neither field is
 * nullable.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class WarrantyClaimExchangedCommodity(
    val commodityImageUrl: String,
    val onActionClick: AppAction,
)
