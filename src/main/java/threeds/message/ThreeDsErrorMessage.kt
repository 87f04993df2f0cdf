/*
 * Serializes an error message. It writes the base header fields, then the error code and
 * description from the error info, two fixed encoded strings for the component and message type,
 * and the optional detail. No response is ever expected.
 */
package threeds.message

import threeds.errorevent.MessageType
import sdk.errorevent.SdkErrorInfo
import threeds.fields.ErrorField
import atd.strings.StringDecoder
import threeds.transaction.TransactionIdentifiers
import org.json.JSONException
import org.json.JSONObject

class ThreeDsErrorMessage(
    private val errorInfo: SdkErrorInfo,
    transactionIds: TransactionIdentifiers,
    private val errorDetail: String?,
    messageVersion: String?,
    appUrl: String?
) : ThreeDsMessage(MessageType.ERROR, transactionIds, messageVersion, appUrl) {

    override fun requiresResponse(): Boolean = false

    @Throws(JSONException::class)
    override fun toJson(): JSONObject = super.toJson().also { json ->
        json.put(ErrorField.ERROR_CODE.key(), errorInfo.code())
        json.put(ErrorField.ERROR_COMPONENT.key(), StringDecoder.decode(-900698941422692L))
        json.put(ErrorField.ERROR_DESCRIPTION.key(), errorInfo.description())
        json.put(ErrorField.ERROR_MESSAGE_TYPE.key(), StringDecoder.decode(-900707531357284L))
        // org.json's put with a null value removes the key instead of storing null, so a missing
        // detail leaves the field absent.
        json.put(ErrorField.ERROR_DETAIL.key(), errorDetail)
    }
}
