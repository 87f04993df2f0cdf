/*
 * Describes the serialized redirect-with-notice payload. The JSON key "notification" fills notice,
 * and its severity integer is given meaning only by the data-model Notice constructor.
 */
package cz.pridador.base.api.notice.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectWithNotice(
    @SerialName("notification")
    val notice: Notice?,
    val redirectAction: AppAction?,
) {
    @Serializable
    data class Notice(
        val severity: Int,
        val actionText: String,
    )
}
