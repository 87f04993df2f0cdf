/*
 * Serializable response pairing a required app action with text and price strings; only `tooltip`
 * and `priceDescription` may be null.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OblaVelAction(
    val action: AppAction,
    val tooltip: String?,
    val text: String,
    val priceValue: String,
    val priceText: String,
    val priceDescription: String?
)
