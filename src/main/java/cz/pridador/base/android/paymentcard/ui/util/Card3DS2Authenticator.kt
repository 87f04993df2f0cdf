/*
 * Runs the device side of a 3-D Secure 2 card check through the Adyen ThreeDS2Service.
 * createFingerprint decodes a Base64 JSON token, initializes the SDK, opens a fresh Transaction
 * and returns that transaction's authentication parameters as Base64 JSON. createChallengeCommand
 * returns a navigation command that carries this instance, the challenge token and the result
 * channel. challenge, given an Activity, runs the SDK challenge on the stored transaction and
 * turns its callbacks into one ChallengeShopperResult. Because both stages share the transaction
 * field, createFingerprint must come first, and each challenge ends by closing the transaction and
 * cleaning up the SDK.
 */
package cz.pridador.base.android.paymentcard.ui.util

import android.app.Activity
import android.content.Context
import android.util.Base64

import androidx.core.content.ContextCompat

import com.adyen.threeds2.AuthenticationRequestParameters
import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.customization.ToolbarCustomization
import com.adyen.threeds2.customization.UiCustomization
import com.adyen.threeds2.exception.SDKAlreadyInitializedException
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.adyen.threeds2.util.AdyenConfigParameters

import cz.pridador.base.lib.paymentcard.model.data.ChallengeShopperResult
import cz.pridador.base.utils.navigation.command.NavCommand

import channel.offerSafe

import java.nio.charset.Charset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONException

import navigation.ChallengeNavCommand

import authenticator.ThreeDS2Authenticator

import resources.R

@Suppress("NestedBlockDepth")
class Card3DS2Authenticator(private val context: Context) : ThreeDS2Authenticator {
    /**
     * Set by createFingerprint and used by the challenge; it is null before any fingerprint and
     * after resetTransaction or cleanup.
     */
    private var transaction: Transaction? = null
    /**
     * ignoreUnknownKeys lets the token JSON carry more fields than the data classes below declare,
     * without failing.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val uiCustomization = UiCustomization().apply {
        // Masking with 0xFFFFFF drops the alpha byte of the resolved ARGB color so %06X gives
        // exactly six hex digits; for example, 0xFF112233 becomes "#112233".
        toolbarCustomization = ToolbarCustomization().apply { setTextColor(String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.toolbar_text))) }
    }

    override fun createFingerprint(encodedFingerprintToken: String): String {
        // The token is Base64-decoded, read with the platform default charset and parsed as JSON;
        // nothing in this method catches a malformed token, so such errors reach the caller.
        val fingerprintToken = String(Base64.decode(encodedFingerprintToken, Base64.DEFAULT), Charset.defaultCharset())
            .let { json.decodeFromString<FingerprintToken>(it) }

        val parameters = AdyenConfigParameters.Builder(/* directoryServerId = */ fingerprintToken.directoryServerId, /* directoryServerPublicKey = */ fingerprintToken.directoryServerPublicKey)
            .build()
        try {
            // Initialization is tried on every fingerprint; if the SDK is already initialized, the
            // exception is swallowed and the method goes on with the existing SDK state.
            ThreeDS2Service.INSTANCE.initialize(context, parameters, null, uiCustomization)
        } catch (e: SDKAlreadyInitializedException) {
            // no-op
        }
        // Any earlier transaction is closed before a new one is created, so repeated fingerprints
        // do not leave an older one open.
        resetTransaction()
        // The message version comes from the token; createTransaction substitutes "2.1.0" only
        // when it is null.
        createTransaction(fingerprintToken.threeDSMessageVersion)
        try {
            // A missing transaction or missing parameters becomes a ThreeDS2Exception rather than
            // a null result.
            val fingerprint = transaction?.authenticationRequestParameters?.let { authenticationRequestParameters ->
                Fingerprint(json, authenticationRequestParameters)
            } ?: throw ThreeDS2Exception.create("Transaction not initialized")
            return json.encodeToString(fingerprint)
                .toByteArray(Charset.defaultCharset())
                .let { Base64.encodeToString(it, Base64.DEFAULT) }
        } catch (e: JSONException) {
            // Only JSONException is wrapped here; other exceptions pass through unchanged.
            throw ThreeDS2Exception.createWithCause("Fingerprint encoding failure.", e)
        }
    }

    /**
     * Only builds the command; no SDK work happens until the challenge is run with an Activity.
     */
    override fun createChallengeCommand(scope: CoroutineScope, channel: Channel<ChallengeShopperResult>, encodedChallengeToken: String): NavCommand =
        ChallengeNavCommand(
            scope = scope,
            authenticator = this,
            encodedChallengeToken = encodedChallengeToken,
            channel = channel,
        )

    /**
     * Closes and forgets the current transaction; when there is none, the call changes nothing.
     */
    internal fun resetTransaction() {
        transaction?.close()
        transaction = null
    }

    /**
     * The fixed request code 10 is passed on to doChallenge.
     */
    internal suspend fun challenge(activity: Activity, encodedChallengeToken: String): ChallengeShopperResult = performChallenge(
        activity = activity,
        encodedChallengeToken = encodedChallengeToken,
        requestCode = 10,
    )

    private suspend fun performChallenge(activity: Activity, encodedChallengeToken: String, requestCode: Int): ChallengeShopperResult {
        try {
            // Decoding sits inside the try, so a SerializationException or JSONException here
            // becomes a Failure result instead of a thrown exception.
            val challengeToken = String(Base64.decode(encodedChallengeToken, Base64.DEFAULT), Charset.defaultCharset())
                .let { json.decodeFromString<Challenge>(it) }

            val challengeParameters = challengeToken.toChallengeParameters()
            // callbackFlow bridges the SDK's listener callbacks into a suspend call, and first()
            // waits for the first emitted result.
            return callbackFlow<ChallengeShopperResult> {
                val challengeStatusReceiver = object : ChallengeStatusReceiver {
                    override fun completed(completionEvent: CompletionEvent) {
                        // On completion the SDK's transaction status is wrapped as {"transStatus":
                        // ...}, Base64-encoded and returned as Completed; each of the other four
                        // callbacks maps to a Failure with a fixed message.
                        val payload = json.encodeToString(Payload(completionEvent))
                            .toByteArray(Charset.defaultCharset())
                            .let { Base64.encodeToString(it, Base64.DEFAULT) }
                        finish(ChallengeShopperResult.Completed(payload))
                    }

                    override fun cancelled() {
                        finish(ChallengeShopperResult.Failure(ThreeDS2Exception.create("Challenge cancelled.")))
                    }

                    override fun timedout() {
                        finish(ChallengeShopperResult.Failure(ThreeDS2Exception.create("Challenge timed out.")))
                    }

                    override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
                        finish(ChallengeShopperResult.Failure(ThreeDS2Exception.create("Challenge protocol error.")))
                    }

                    override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
                        finish(ChallengeShopperResult.Failure(ThreeDS2Exception.create("Challenge runtime error.")))
                    }

                    // delivers the result and ends the flow
                    private fun finish(result: ChallengeShopperResult) {
                        offerSafe(result)
                        close()
                    }
                }
                // With no transaction (no fingerprint yet, or already cleaned up) a Failure is
                // emitted at once instead of waiting for callbacks.
                transaction?.doChallenge(
                    activity,
                    challengeParameters,
                    challengeStatusReceiver,
                    requestCode,
                ) ?: run {
                    offerSafe(ChallengeShopperResult.Failure(ThreeDS2Exception.create("Transaction not initialized")))
                    close()
                }
                // Keeps the producer suspended until finish or the branch above closes the
                // channel, or until first() cancels the flow.
                awaitClose()
            }.first()
        } catch (e: SerializationException) {
            return ChallengeShopperResult.Failure(ThreeDS2Exception.createWithCause("Challenge token decoding failure.", e))
        } catch (e: JSONException) {
            return ChallengeShopperResult.Failure(ThreeDS2Exception.createWithCause("Challenge token decoding failure.", e))
        } finally {
            // The finally block runs on success, on failure and on cancellation, so after any
            // challenge the transaction is gone and a new createFingerprint is needed before
            // another one.
            cleanup()
        }
    }

    /**
     * Synchronized so concurrent calls do not interleave closing the transaction with SDK cleanup;
     * an SDK that was never initialized is ignored.
     */
    @Synchronized
    internal fun cleanup() {
        resetTransaction()
        try {
            ThreeDS2Service.INSTANCE.cleanup(context)
        } catch (e: SDKNotInitializedException) {
            // no-op
        }
    }

    private fun createTransaction(threeDSMessageVersion: String?) {
        // The default "2.1.0" applies only when no version is supplied.
        transaction = ThreeDS2Service.INSTANCE.createTransaction(null, threeDSMessageVersion ?: "2.1.0")
    }

    /**
     * The decoded fingerprint token; all four fields are non-null without defaults, so a token
     * missing any of them fails to decode.
     */
    @Serializable
    private data class FingerprintToken(
        val threeDSMessageVersion: String,
        val threeDSServerTransID: String,
        val directoryServerId: String,
        val directoryServerPublicKey: String,
    ) {
        companion object
    }

    /**
     * The decoded challenge token; all six fields are required in the JSON for decoding to
     * succeed.
     */
    @Serializable
    private data class Challenge(
        val messageVersion: String,
        val threeDSServerTransID: String,
        val acsTransID: String,
        val acsReferenceNumber: String,
        val acsSignedContent: String,
        val acsURL: String,
    ) {
        companion object
    }

    /**
     * The JSON returned by createFingerprint; every field is nullable and defaults to null.
     */
    @Serializable
    private class Fingerprint(
        val sdkAppID: String? = null,
        val sdkEncData: String? = null,
        val sdkEphemPubKey: Map<out String, String>? = null,
        val sdkReferenceNumber: String? = null,
        val sdkTransID: String? = null,
    ) {
        constructor(
            json: Json,
            parameters: AuthenticationRequestParameters,
        ) : this(
            sdkAppID = parameters.sdkAppID,
            sdkEncData = parameters.deviceData,
            sdkEphemPubKey = json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), parameters.sdkEphemeralPublicKey),
            sdkReferenceNumber = parameters.sdkReferenceNumber,
            sdkTransID = parameters.sdkTransactionID,
        )

        companion object
    }

    @Serializable
    private class Payload(val transStatus: String) {
        /**
         * Only the transaction status from the completion event is kept for the result payload.
         */
        constructor(completionEvent: CompletionEvent) : this(transStatus = completionEvent.transactionStatus)

        companion object
    }

    private fun Challenge.toChallengeParameters(): ChallengeParameters = ChallengeParameters().apply {
        set3DSServerTransactionID(threeDSServerTransID)
        setAcsTransactionID(acsTransID)
        setAcsRefNumber(acsReferenceNumber)
        setAcsSignedContent(acsSignedContent)
    }

    /**
     * The private constructors force creation through create and createWithCause.
     */
    class ThreeDS2Exception : Exception {
        private constructor(message: String) : super(message)
        private constructor(message: String, cause: Throwable) : super(message, cause)

        companion object {
            fun create(message: String): ThreeDS2Exception = ThreeDS2Exception(message)

            fun createWithCause(message: String, cause: Throwable): ThreeDS2Exception = ThreeDS2Exception(message, cause)
        }
    }

    companion object
}
