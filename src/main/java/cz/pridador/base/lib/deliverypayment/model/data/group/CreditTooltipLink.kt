/*
 * Pairs the credit-payment flag with an optional tooltip link converted to an AppAction.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class CreditTooltipLink(
    val canPayWithCredit: Boolean,
    val linkToTooltip: AppAction?
) {
    /**
     * A null response link stays null; otherwise toAppAction converts it.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.group.CreditTooltipLink) : this(
        canPayWithCredit = response.canPayWithCredit,
        linkToTooltip = response.linkToTooltip?.toAppAction(),
    )
}
