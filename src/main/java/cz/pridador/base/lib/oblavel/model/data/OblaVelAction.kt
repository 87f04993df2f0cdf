/*
 * Holds one action with its price texts. It is built from the response variant by converting the
 * action and copying every string unchanged.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import cz.pridador.base.lib.oblavel.model.response.OblaVelAction as ResponseOblaVelAction

/**
 * Being Serializable requires AppAction to be serializable as well. Only tooltip and
 * priceDescription may be null.
 */
@Serializable
class OblaVelAction(
    val action: AppAction,
    val tooltip: String?,
    val text: String,
    val priceValue: String,
    val priceText: String,
    val priceDescription: String?
) {
    constructor(response: ResponseOblaVelAction) : this(
        action = response.action.toAppAction(),
        tooltip = response.tooltip,
        text = response.text,
        priceValue = response.priceValue,
        priceText = response.priceText,
        priceDescription = response.priceDescription
    )
}
