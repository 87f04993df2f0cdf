/*
 * Base class for the protocol messages. It holds the type, version, transaction identifiers and
 * app URL, and its toJson writes the header fields that every subclass extends with its own. The
 * counter is mutable and read only during serialization, so it must be set before toJson is
 * called.
 */
package threeds.message

import threeds.errorevent.MessageType
import threeds.fields.ErrorField
import threeds.json.JsonSerializable
import atd.strings.StringDecoder
import threeds.transaction.TransactionIdentifiers
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

abstract class ThreeDsMessage(
    val messageType: MessageType,
    val transactionIds: TransactionIdentifiers,
    val messageVersion: String?,
    val appUrl: String?
) : JsonSerializable {

    /**
     * Starts at zero and is serialized as a formatted string, not as a number.
     */
    var counter: Int = 0

    abstract fun requiresResponse(): Boolean

    @Throws(JSONException::class)
    override fun toJson(): JSONObject = JSONObject().also { jsonObject ->
        jsonObject.put(ErrorField.MESSAGE_TYPE.key(), messageType.value())
        // A null version removes the key rather than writing null.
        jsonObject.put(ErrorField.MESSAGE_VERSION.key(), messageVersion)
        jsonObject.put(ErrorField.THREEDS_SERVER_TRANSACTION_ID.key(), transactionIds.threeDsServerTransactionId())
        jsonObject.put(ErrorField.ACS_TRANSACTION_ID.key(), transactionIds.acsTransactionId())
        jsonObject.put(ErrorField.SDK_TRANSACTION_ID.key(), transactionIds.sdkTransactionId())
        // Locale.ROOT keeps the formatted digits the same whatever the device locale is.
        jsonObject.put(
            ErrorField.SDK_COUNTER_A_TO_S.key(),
            String.format(Locale.ROOT, StringDecoder.decode(-900879330049124L), counter)
        )
        // putOpt leaves the URL out when it is null.
        jsonObject.putOpt(ErrorField.THREEDS_REQUESTOR_APP_URL.key(), appUrl)
    }
}
