/*
 * Serializable response carrying a single non-nullable AppAction as its redirect target.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class VerifiedUserPaymentRedirect(
    val redirectUrl: AppAction
)
