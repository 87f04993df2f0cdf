/*
 * Runs two steps of 3DS2 card authentication on the SDK. createFingerprint initializes the service
 * from a Base64 JSON token and opens a transaction. It returns that transaction's device
 * parameters as a Base64 JSON fingerprint. performChallenge then runs the challenge on the same
 * transaction and suspends until ChallengeResultHandler resumes it. The transaction field is the
 * shared state, so createFingerprint must run first on the same instance, and each challenge needs
 * a fresh fingerprint because performChallenge releases the transaction in its finally block.
 */
package app.nfc

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.cache.ResultWrapper
import com.adyen.threeds2.AuthenticationRequestParameters
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.customization.ToolbarCustomization
import com.adyen.threeds2.customization.UiCustomization
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.adyen.threeds2.util.AdyenConfigParameters
import cz.pridador.base.lib.paymentcard.model.data.ChallengeShopperResult
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.usecase.Card3DS2AuthenticatorProvider.ThreeDS2Exception
import cz.pridador.eshop.R
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import app.payment.challenge.ChallengeAuthenticatorBase
import app.payment.challenge.ChallengeParams
import app.payment.challenge.ChallengeTokenPayload
import app.payment.challenge.FingerprintPayload
import app.payment.challenge.QuickOrderPayload
import kotlin.coroutines.resume
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
@Suppress("ThrowsCount", "TooGenericExceptionCaught")
internal class ThreeDs2Authenticator(private val context: Context) : ChallengeAuthenticatorBase() {
    private val uiCustomization = UiCustomization().apply {
        toolbarCustomization = ToolbarCustomization().apply {
            // Masking with 0xFFFFFF drops the alpha byte of the color int, and the format pads the
            // rest to six uppercase hex digits, e.g. 0xFFFF0000 becomes "#FF0000".
            textColor = "#%06X".format(0xFFFFFF and context.getColor(R.color.white))
        }
    }

    private var transaction: Transaction? = null

    @Throws(SDKNotInitializedException::class, JSONException::class)
    override fun createFingerprint(encodedAuthToken: String): ResultWrapper<FingerprintPayload> {
        // A malformed token throws from here and is not caught by this method, before any SDK
        // state changes.
        val tokenJson = Base64.decode(encodedAuthToken).decodeToString()
        val tokenPayload = json.decodeFromString(ChallengeTokenPayload.serializer(), tokenJson)

        val config = AdyenConfigParameters.Builder(
            tokenPayload.sdkKey,
            tokenPayload.appId,
            tokenPayload.env,
        ).build()

        val sdkService = ThreeDS2Service.INSTANCE
        sdkService.initialize(
            context,
            config,
            null,
            uiCustomization,
        )
        // Stop and release previous transaction now to clean up resources.
        transaction?.close()
        // Cleared before creating the replacement so a throwing createTransaction leaves null
        // rather than an already closed transaction.
        transaction = null

        transaction = sdkService.createTransaction(
            null,
            tokenPayload.protocolVersion ?: "2.1.0",
        )

        return try {
            val authParams = transaction?.authenticationRequestParameters
            if (authParams != null) {
                val fingerprintPayload = QuickOrderPayload.toFingerprintRequest(authParams)
                val mappedToFingerprint = Base64.encode(
                    json.encodeToString(QuickOrderPayload.serializer(), fingerprintPayload).encodeToByteArray(),
                )
                ResultWrapper.success(FingerprintPayload(mappedToFingerprint))
            } else {
                ResultWrapper.failure(ThreeDS2Exception("Transaction not initialized"))
            }
        } catch (e: JSONException) {
            ResultWrapper.failure(
                ThreeDS2Exception("Fingerprint encoding failure.", e),
            )
        }
    }

    suspend fun performChallenge(
        activity: FragmentActivity,
        encodedChallengeToken: String,
        requestCode: Int,
    ): ChallengeShopperResult {
        return try {
            // Parsing happens before suspending, so a JSONException here becomes a failure result
            // without starting a challenge.
            val challengeParams = parseChallengeParams(encodedChallengeToken).toChallengeParameters()

            suspendCancellableCoroutine { continuation ->
                val challengeResultHandler = ChallengeResultHandler(continuation, this)
                // If no transaction exists, because no fingerprint was created or a previous
                // challenge released it, the continuation resumes at once with a failure.
                transaction?.doChallenge(activity, challengeParams, challengeResultHandler, requestCode)
                    ?: continuation.resume(ChallengeShopperResult.Failure(ThreeDS2Exception("Transaction not initialized")))
            }
        } catch (e: JSONException) {
            ChallengeShopperResult.Failure(ThreeDS2Exception("Challenge token decoding failure.", e))
        } finally {
            // Runs on success, failure and cancellation alike, so the SDK transaction does not
            // outlive one challenge attempt.
            releaseTransaction()
        }
    }

    /**
     * An uninitialized SDK during cleanup is ignored, so release can run even when initialization
     * never happened.
     */
    @Synchronized
    private fun releaseTransaction() {
        transaction?.close()
        transaction = null
        try {
            ThreeDS2Service.INSTANCE.cleanup(context)
        } catch (e: SDKNotInitializedException) {
            // no-op
        }
    }

    private fun ChallengeParams.toChallengeParameters(): ChallengeParameters {
        return ChallengeParameters().apply {
            set3DSServerTransactionID(this@toChallengeParameters.serverTransactionId)
            acsTransactionID = this@toChallengeParameters.acsTransactionId
            acsRefNumber = this@toChallengeParameters.acsRefNumber
            acsSignedContent = this@toChallengeParameters.acsSignedContent
        }
    }

    /**
     * The SDK gives the ephemeral public key as a JSON string, so it is parsed into a map to
     * appear as a nested object rather than a quoted string.
     */
    private fun QuickOrderPayload.Companion.toFingerprintRequest(authParams: AuthenticationRequestParameters): QuickOrderPayload {
        return QuickOrderPayload(
            sdkAppId = authParams.sdkAppID,
            sdkEncData = authParams.deviceData,
            sdkEphemPubKey = json.decodeFromString<Map<String, String>>(authParams.sdkEphemeralPublicKey),
            sdkReferenceNumber = authParams.sdkReferenceNumber,
            sdkTransId = authParams.sdkTransactionID,
        )
    }
}
