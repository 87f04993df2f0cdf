/*
 * Turns a recipient response into the app-side model: the picked action goes through toAppAction,
 * and the name, phone and prefix strings pass through unchanged.
 */
package cz.pridador.base.lib.box2box.model.recipient.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.box2box.model.recipient.response.Box2BoxRecipient as Box2BoxRecipientResponse

data class Box2BoxRecipient(
  val onRecipientPickedAction: AppAction,
  val name: String,
  val phone: String,
  val phonePrefix: String,
) {

  /**
   * This secondary constructor is what Box2BoxRecipients calls for each listed recipient.
   */
  constructor(response: Box2BoxRecipientResponse) : this(
    onRecipientPickedAction = response.onRecipientPickedAction.toAppAction(),
    name = response.name,
    phone = response.phone,
    phonePrefix = response.phonePrefix
  )
}
