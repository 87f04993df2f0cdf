/*
 * Holds one active buyback entry as a kotlinx.serialization response model, with display texts, a
 * detail click action, the product, a numeric phase, a lock flag and the accepted methods.
 */
package cz.pridador.base.lib.buyback.model.list.response

import cz.pridador.base.api.order.api.model.response.AcceptMethod
import cz.pridador.base.api.order.api.model.response.state.PickUpState
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The class has no default values, so decoding needs every property; only stateDescription and
 * pickUpInfo accept null.
 */
@Serializable
class ActiveBuyback(
    val buyoutName: String,
    val buyoutKey: String,
    val callToActionText: String,
    val stateDescription: TextToBeFormatted?,
    val onBuyoutDetailClick: AppAction,
    val commodity: BuybackProduct,
    val phase: Int,
    val isLocked: Boolean,
    val acceptMethods: List<AcceptMethod>,
    val buyoutIdentifier: String,
    val pickUpInfo: PickUpState?,
)
