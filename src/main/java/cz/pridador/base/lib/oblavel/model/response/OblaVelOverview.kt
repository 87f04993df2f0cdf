/*
 * Serializable overview payload with state text and phase, a lock flag, a product image URL and
 * savings, plus an optional referral and actions.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so default Json settings still require their keys, even when
 * the value is null.
 */
@Serializable
class OblaVelOverview(
  val state: String,
  val isLocked: Boolean,
  val stateDescription: TextToBeFormatted,
  val statePhase: Int,
  val productImgUrl: String,
  val enableAlzaPremiumAction: AppAction?,
  val alzaPremiumCancelReasonsAction: AppAction?,
  val buyAlzaPremiumActions: List<OblaVelAction>?,
  val savings: OblaVelSavings,
  val addCardBeforeEnableAlzaPremiumAction: AppAction?,
  val referral: OblaVelReferral?
)
