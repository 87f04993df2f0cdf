/*
 * Serializable recipient entry holding a name, a phone number with its separate prefix, and the
 * AppAction tied to picking it.
 */
package cz.pridador.base.lib.box2box.model.recipient.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class Box2BoxRecipient(
    public val onRecipientPickedAction: AppAction,
    public val name: String,
    public val phone: String,
    public val phonePrefix: String,
)
