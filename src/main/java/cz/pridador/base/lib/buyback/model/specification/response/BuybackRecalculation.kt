package cz.pridador.base.lib.buyback.model.specification.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Serializable response for a recalculation; the texts may be absent, but the next step action is
 * declared non-null, so decoding expects it to be present.
 */
@Serializable
class BuybackRecalculation(
    /**
     * Price in readable format
     */
    val priceText: String?,
    /**
     * State of product in user friendly format
     */
    val stateText: String?,
    /**
     * Optional error text
     */
    val errorText: String?,
    /**
     * Next step action
     */
    val onNextStepActionClick: AppAction
)
