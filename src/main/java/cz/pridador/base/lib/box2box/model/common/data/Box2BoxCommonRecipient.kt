/*
 * Turns a recipient from the response into the app model, keeping its icon, name, phone and prefix
 * as they are.
 */
package cz.pridador.base.lib.box2box.model.common.data

import appaction.toAppAction
import cz.pridador.base.lib.box2box.model.common.response.Box2BoxCommonRecipient as Box2BoxCommonRecipientResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class Box2BoxCommonRecipient(
    val onDestinationClickAction: AppAction?,
    val iconUrl: String,
    val name: String,
    val phone: String,
    val phonePrefix: String,
) {
    /**
     * The click action is null when the response has none; otherwise toAppAction converts it.
     */
    constructor(response: Box2BoxCommonRecipientResponse) : this(
        response.onDestinationClickedAction?.toAppAction(),
        response.iconUrl,
        response.name,
        response.phone,
        response.phonePrefix
    )
}
