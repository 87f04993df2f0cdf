/*
 * Serializable free-delivery details nested in CostEstimate, where only isWrongCardIssuer is
 * non-null and the texts, link and price may be null.
 */
package cz.pridador.base.paymentcard.common.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class FreeDelivery(
    val isWrongCardIssuer: Boolean,
    val cancelFreeDeliveryText: String?,
    val cancelFreeDeliveryLink: AppAction?,
    val discountPrice: String?
)
