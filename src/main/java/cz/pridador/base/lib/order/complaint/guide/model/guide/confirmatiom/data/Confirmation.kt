/*
 * Holds a serializable confirmation with a title, subtitle, close action and success flag, and can
 * build one from the response Confirmation of the same name by copying its texts and converting
 * its close action with toAppAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.complaint.guide.model.guide.confirmatiom.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class Confirmation(
    val title: String,
    val subTitle: String,
    val onCloseActionClick: AppAction,
    val isSuccess: Boolean = true
) {
    /**
     * isSuccess is not read from the response, so objects built here always keep the default true.
     */
    constructor(response: cz.pridador.base.lib.order.complaint.guide.model.guide.confirmatiom.response.Confirmation) : this(
        title = response.title,
        subTitle = response.subTitle,
        onCloseActionClick = response.onCloseActionClick.toAppAction(),
    )
}
