/*
 * Form state for choosing a recipient: nullable name, phone and prefix field values, the
 * new-recipient action, earlier recipients and a flag for whether the user may continue.
 */
package cz.pridador.base.lib.box2box.model.recipient.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

data class Box2BoxRecipientItems(
  val name: Value.TextValue?,
  val phone: PhoneFormFieldState?,
  val phonePrefix: Value.SetValue?,
  val newRecipientAction: AppAction,
  val previousRecipients: List<Box2BoxRecipient>,
  val canContinue: Boolean
)
