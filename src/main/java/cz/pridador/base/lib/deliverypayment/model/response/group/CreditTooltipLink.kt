/*
 * Serializable model pairing the credit-payment flag with an AppAction for the tooltip link, which
 * may be null.
 */
package cz.pridador.base.lib.deliverypayment.model.response.group

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class CreditTooltipLink(
    val canPayWithCredit: Boolean,
    val linkToTooltip: AppAction?,
)
