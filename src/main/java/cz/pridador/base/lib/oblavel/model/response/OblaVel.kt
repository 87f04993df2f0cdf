/*
 * Serializable response that groups three app actions, an overview and a payment method; every
 * property is nullable, so callers must handle null for each.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OblaVel(
    val alzaPremiumLandingPageAction: AppAction?,
    val alzaPremiumOverview: OblaVelOverview?,
    val alzaPremiumTransactionsAction: AppAction?,
    val alzaPremiumPaymentMethod: OblaVelPaymentMethod?,
    val aboutAlzaPremiumPageAction: AppAction?
)
