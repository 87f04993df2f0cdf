/*
 * Turns the serialized redirect-with-notice response into the app's data model. The secondary
 * constructor maps each optional field separately, so a missing notice or redirect action stays
 * null. The redirect action goes through ProductActionMapper.map. The Notice constructor picks a
 * message class by severity number and wraps the action text with NavMessage.of.
 */
package cz.pridador.base.api.notice.api.model.data

import Gy.CriticalMessage
import Gy.DefaultMessage
import Gy.ErrorMessage
import Gy.EventMessage
import Gy.WarningMessage

import N5.ProductActionMapper

import Qz.NavMessage

import cz.pridador.base.utils.action.model.data.AppAction

data class RedirectWithNotice(
    val notice: Notice?,
    val redirectAction: AppAction?,
) {
    constructor(redirectWithNotice: cz.pridador.base.api.notice.api.model.response.RedirectWithNotice) : this(
        notice = redirectWithNotice.notice?.let { Notice(it) },
        redirectAction = redirectWithNotice.redirectAction?.let { ProductActionMapper.map(it) },
    )

    data class Notice(
        val eventMessage: EventMessage,
    ) {
        // Maps the API severity level to the matching event message type.
        constructor(notice: cz.pridador.base.api.notice.api.model.response.RedirectWithNotice.Notice) : this(
            eventMessage = when (notice.severity) {
                1 -> WarningMessage(NavMessage.of(notice.actionText), null)
                2 -> ErrorMessage(NavMessage.of(notice.actionText), null)
                3 -> CriticalMessage(NavMessage.of(notice.actionText), null)
                else -> DefaultMessage(NavMessage.of(notice.actionText), null)
            },
        )
    }
}
