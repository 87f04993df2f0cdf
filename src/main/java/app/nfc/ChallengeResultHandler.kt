/*
 * Bridges the SDK's challenge callback to a suspended coroutine by mapping each SDK outcome to a
 * shopper result and resuming the continuation it was given. A completed challenge keeps only its
 * transaction status, sent as Base64 of JSON written with the authenticator's shared json
 * instance.
 */
package app.nfc

import com.adyen.threeds2.ChallengeResult
import com.adyen.threeds2.ChallengeStatusHandler
import cz.pridador.base.lib.paymentcard.model.data.ChallengeShopperResult
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.usecase.Card3DS2AuthenticatorProvider.ThreeDS2Exception
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import app.payment.challenge.TransactionStatusPayload
import kotlin.coroutines.resume
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
@Suppress("SwallowedException")
internal class ChallengeResultHandler(
    private val continuation: CancellableContinuation<ChallengeShopperResult>,
    private val authenticator: ThreeDs2Authenticator,
) : ChallengeStatusHandler {
    override fun onCompletion(result: ChallengeResult) {
        try {
            val shopperResult = when (result) {
                is ChallengeResult.Completed -> {
                    // The status is wrapped in a payload class so it is written as a JSON object
                    // before the bytes are Base64 encoded.
                    val payload = TransactionStatusPayload(result.transactionStatus)
                    val encoded = Base64.encode(
                        authenticator.json
                            .encodeToString(TransactionStatusPayload.serializer(), payload)
                            .toByteArray(),
                    )
                    ChallengeShopperResult.Completed(encoded)
                }
                is ChallengeResult.Cancelled -> ChallengeShopperResult.Cancel
                is ChallengeResult.Error -> ChallengeShopperResult.Failure(
                    ThreeDS2Exception("Challenge result creation failure. Details: ${result.additionalDetails}"),
                )
                is ChallengeResult.Timeout -> ChallengeShopperResult.TimedOut
            }
            continuation.resume(shopperResult)
        } catch (e: JSONException) {
            val challengeResultEncodingError = ThreeDS2Exception("Challenge result creation failure.", e)
            continuation.resume(ChallengeShopperResult.Failure(challengeResultEncodingError))
        }
    }
}
