/*
 * Models how a shopper challenge ended: completed with an encoded payload, cancelled, timed out,
 * or failed with an exception.
 */
package cz.pridador.base.lib.paymentcard.model.data

sealed class ChallengeShopperResult {
    class Completed(val encodedPayload: String): ChallengeShopperResult()
    object Cancel: ChallengeShopperResult()
    object TimedOut: ChallengeShopperResult()
    class Failure(
        val exception: Throwable
    ): ChallengeShopperResult()

    companion object
}
