/*
 * Serializable referral state: an ambassador flag, total and available code counts, a landing-page
 * action, optional buy and share actions, and saving details.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only the buy and share actions accept null values.
 */
@Serializable
public class OblaVelReferral(
  public val isAmbassador: Boolean,
  public val codeTotalCount: Int,
  public val codeAvailableCount: Int,
  public val referralLandingPageAction: AppAction,
  public val referralBuyAction: AppAction?,
  public val referralShareAction: AppAction?,
  public val referralSaving: OblaVelReferralSaving
)
