/*
 * Serializable recipient entry with a name, an icon URL, an optional destination-click action, and
 * the phone number and its prefix kept as separate strings.
 */
package cz.pridador.base.lib.box2box.model.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class Box2BoxCommonRecipient(
    val onDestinationClickedAction: AppAction?,
    val iconUrl: String,
    val name: String,
    val phone: String,
    val phonePrefix: String
)
