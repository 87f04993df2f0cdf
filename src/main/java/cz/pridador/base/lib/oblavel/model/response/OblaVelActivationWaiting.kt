/*
 * Holds a heading, formatted description text and a subscription-check AppAction, decoded via
 * kotlinx.serialization with all three fields required.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class OblaVelActivationWaiting(
  val heading: String,
  val description: TextToBeFormatted,
  val checkSubscriptionAction: AppAction
)
