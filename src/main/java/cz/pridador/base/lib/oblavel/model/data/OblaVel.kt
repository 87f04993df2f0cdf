/*
 * Converts the OblaVel network response into the app-side model. Actions become AppAction, and the
 * overview and payment method are wrapped in their own data classes. Each field stays null when
 * its response field is null.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.oblavel.model.response.OblaVel as ResponseOblaVel

class OblaVel(
    val oblaVelLandingPageAction: AppAction?,
    val oblaVelOverview: OblaVelOverview?,
    val oblaVelTransactionsAction: AppAction?,
    val aboutAlzaPremiumPageAction: AppAction?,
    val oblaVelPaymentMethod: OblaVelPaymentMethod?
) {
    /**
     * Several response fields have different names from the model's. Nested objects are converted
     * through let only when present.
     */
    constructor(response: ResponseOblaVel) : this(
        oblaVelLandingPageAction = response.alzaPremiumLandingPageAction?.toAppAction(),
        oblaVelOverview = response.alzaPremiumOverview?.let { OblaVelOverview(it) },
        oblaVelTransactionsAction = response.alzaPremiumTransactionsAction?.toAppAction(),
        aboutAlzaPremiumPageAction = response.aboutAlzaPremiumPageAction?.toAppAction(),
        oblaVelPaymentMethod = response.alzaPremiumPaymentMethod?.let { OblaVelPaymentMethod(it) }
    )
}
