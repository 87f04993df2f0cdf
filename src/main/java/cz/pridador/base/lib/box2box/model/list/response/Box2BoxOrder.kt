package cz.pridador.base.lib.box2box.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * One order of the Box2Box order lists as the server sends it; orderPhase is the raw phase id.
 * Only callToAction and storeOrderAction may be missing.
 */
@Serializable
class Box2BoxOrder(
    val callToAction: TextToBeFormatted? = null,
    val orderDetailAction: AppAction,
    val orderName: String,
    val title: String,
    val recipientDescription: String,
    val orderPhase: Int,
    val storeOrderAction: AppAction? = null,
)
