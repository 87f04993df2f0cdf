package cz.pridador.base.lib.order.complaint.guide.model.guide.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Wire shape of a step the user already went through in the guide: the name of the option chosen
 * there and the action that goes back to change it.
 */
@Serializable
data class GuideStep(
    val choosedOptionName: String,
    val onChangeClick: AppAction
)
