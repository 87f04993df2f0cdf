/*
 * Serializable recipient list that satisfies SelfEntity through its self descriptor and carries a
 * separate AppAction for the new-recipient entry alongside the entries.
 */
package cz.pridador.base.lib.box2box.model.recipient.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
public class Box2BoxRecipients(
    override val self: Descriptor,
    public val onNewRecipientAction: AppAction,
    public val recipients: List<Box2BoxRecipient>,
) : SelfEntity
