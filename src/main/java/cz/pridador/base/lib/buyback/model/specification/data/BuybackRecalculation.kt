/*
 * Holds the texts of a buyback recalculation and the action for the next step, built from the
 * response type of the same name.
 */
package cz.pridador.base.lib.buyback.model.specification.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class BuybackRecalculation(
    val priceText: String?,
    val stateText: String?,
    val errorText: String?,
    val onNextStepActionClick: AppAction
) {
    /**
     * Copies the three texts as they are, so nulls pass through, and converts only the response
     * action with toAppAction.
     */
    constructor(response: cz.pridador.base.lib.buyback.model.specification.response.BuybackRecalculation) : this(
        priceText = response.priceText,
        stateText = response.stateText,
        errorText = response.errorText,
        onNextStepActionClick = response.onNextStepActionClick.toAppAction()
    )
}
