/*
 * Records a chosen guide option and the action for changing it, built from the response GuideStep.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class GuideStep(
    val text: String,
    val onChangeClick: AppAction
) {
    /**
     * The response type is fully qualified to tell it apart from this class.
     */
    constructor(response: cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideStep) : this(
        response.choosedOptionName,
        toAppAction(response.onChangeClick)
    )
}
