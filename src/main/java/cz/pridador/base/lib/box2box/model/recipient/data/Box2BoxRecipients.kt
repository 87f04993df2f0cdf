/*
 * Maps a recipients response into the data model: the descriptor is wrapped, the new-recipient
 * action converted and each recipient built with its response constructor.
 */
package cz.pridador.base.lib.box2box.model.recipient.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.lib.box2box.model.recipient.response.Box2BoxRecipients as Box2BoxRecipientsResponse

class Box2BoxRecipients(
  override val self: Descriptor,
  val onNewRecipientAction: AppAction,
  val recipients: List<Box2BoxRecipient>,
) : SelfEntity {

  /**
   * The recipient list keeps the response order with one item per entry, so an empty response list
   * gives an empty list.
   */
  constructor(response: Box2BoxRecipientsResponse) : this(
    self = Descriptor(response.self),
    onNewRecipientAction = response.onNewRecipientAction.toAppAction(),
    recipients =  response.recipients.map { Box2BoxRecipient(it) },
  )
}
