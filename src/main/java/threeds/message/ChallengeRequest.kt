/*
 * Builds the JSON body of a 3-D Secure challenge request. The constructor stores an extension
 * entry only when the message version matches 2.2.0. toJson starts from the base header, then adds
 * either a challenge flag or the merged challenge parameters, then the optional whitelisting data
 * and every stored extension as an array. The extension map is filled once in init and only read
 * afterwards.
 */
package threeds.message

import threeds.challenge.ChallengeParameters
import threeds.challenge.ExtendedChallengeParameters
import threeds.errorevent.MessageType
import threeds.fields.ErrorField
import threeds.json.JsonUtils
import atd.strings.StringDecoder
import threeds.transaction.TransactionIdentifiers
import com.adyen.threeds2.internal.d_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChallengeRequest @JvmOverloads constructor(
    transactionIds: TransactionIdentifiers,
    appUrl: String? = null,
    messageVersion: String? = null,
    val authParameters: ChallengeParameters<*>? = null,
    private val whitelistingData: String? = null
) : ThreeDsMessage(MessageType.CHALLENGE_REQUEST, transactionIds, messageVersion, appUrl) {

    /**
     * A challenge request expects an answer, unlike the error message subclass.
     */
    override fun requiresResponse(): Boolean = true

    /**
     * Keyed by name, so at most one extension per key is kept. It must stay declared above init,
     * because Kotlin runs initializers in textual order and init writes to this map.
     */
    private val messageExtensions = mutableMapOf<String, MessageExtension>()

    init {
        // The extension is added even when the parameters are not ExtendedChallengeParameters. In
        // that case the safe cast passes null, and the value and detail entries end up absent.
        if (isVersionSupported(d_2.V2_2_0)) {
            messageExtensions[StringDecoder.decode(-899230062607460L)] =
                buildMessageExtension(authParameters as? ExtendedChallengeParameters)
        }
    }

    /**
     * True only when messageVersion equals the value taken from the given version constant.
     */
    private fun isVersionSupported(version: d_2): Boolean = version.c() == messageVersion

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        // Reassigned from each branch, so whatever merge returns becomes the message used for the
        // remaining fields.
        var message = super.toJson()
        authParameters?.let { authParameters ->
            message = if (authParameters is ExtendedChallengeParameters) {
                // Protocol versions 2.1.0 and 2.2.0 carry only a flag instead of the full parameters
                if (isVersionSupported(d_2.V2_1_0) || isVersionSupported(d_2.V2_2_0)) {
                    // put returns the same object, so message stays the base JSON with only the
                    // flag added.
                    message.put(StringDecoder.decode(-899294487116900L), ExtendedChallengeParameters.challengeFlag)
                } else {
                    JsonUtils.merge(message, authParameters.challengeJson())
                }
            } else {
                JsonUtils.merge(message, authParameters.challengeJson())
            }
        }
        // putOpt skips a null whitelistingData, so the key appears only when a value was supplied.
        message.putOpt(ErrorField.WHITELISTING_DATA_ENTRY.key(), whitelistingData)

        val extensionArray = JSONArray()
        // Only the extension values are serialized, never the map keys. The array order follows
        // insertion order, because mutableMapOf keeps it.
        for ((key, value) in messageExtensions.entries) {
            extensionArray.put(value.toJsonObject())
        }

        // An empty array is not written, so messages whose version is not 2.2.0 carry no extension
        // key at all.
        if (extensionArray.length() != 0) {
            message.put(ErrorField.MESSAGE_EXTENSION.key(), extensionArray)
        }
        return message
    }

    /**
     * Builds the one extension entry: a challenge-data object with fixed and parameter-derived
     * fields, wrapped together with version data and marked non-critical.
     */
    private fun buildMessageExtension(fingerprint: ExtendedChallengeParameters?): MessageExtension {
        val challenge = JSONObject().apply {
            put(StringDecoder.decode(-899865717767268L), StringDecoder.decode(-899921552342116L))
            put(StringDecoder.decode(-899934437244004L), fingerprint?.extensionValue())
            put(StringDecoder.decode(-899985976851556L), fingerprint?.extensionDetail())
        }
        return MessageExtension(
            StringDecoder.decode(-900041811426404L),
            StringDecoder.decode(-900080466132068L),
            criticalityIndicator = false,
            json = JSONObject().apply {
                put(ErrorField.MESSAGE_EXTENSION_VERSION.key(), StringDecoder.decode(-900144890641508L))
                put(ErrorField.MESSAGE_EXTENSION_CHALLENGE_DATA.key(), challenge)
            }
        )
    }
}
