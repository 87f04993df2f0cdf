/*
 * Carries user-info items after a failed validation; toString labels it ValidationFailed.
 */
package app.buyback.phone

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems

data class ValidationFailedEvent(
    val items: BuybackUserInfoItems
) : EmptyBase() {
    override fun toString(): String = "ValidationFailed(items=$items)"
}
