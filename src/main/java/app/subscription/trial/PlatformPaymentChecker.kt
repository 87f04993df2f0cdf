/*
 * Answers the ComposableRenderer availability check by awaiting the platform payment use case and
 * returning its Boolean result.
 */
package app.subscription.trial

import app.mvi.awaitResult
import condition.ComposableRenderer
import payment.PlatformPaymentUseCase

class PlatformPaymentChecker(
    private val platformPaymentUseCase: PlatformPaymentUseCase,
) : ComposableRenderer {

    // A failed request counts as "not available".
    override suspend fun isAvailable(): Boolean =
        platformPaymentUseCase.awaitResult().getOrDefault(false)
}
