/*
 * Serializable sealed type whose value is exactly one of two variants, either a wrapped AppAction
 * or a deep link string.
 */
package cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
sealed class VerifiedUserPaymentFailedParams {
    @Serializable
    data class Action(
        val action: AppAction,
    ) : VerifiedUserPaymentFailedParams()

    @Serializable
    data class DeepLink(
        val deeplink: String,
    ) : VerifiedUserPaymentFailedParams()

    companion object {
        /**
         * Compile-time constant holding the class name, reachable without an instance.
         */
        const val TAG = "VerifiedUserPaymentFailedParams"
    }
}
