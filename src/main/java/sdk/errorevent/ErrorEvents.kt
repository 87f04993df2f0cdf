/*
 * Extension functions turn an SdkErrorInfo into three things: an error message that answers a
 * received message, a protocol error event and a runtime error event. Each one pairs the info, or
 * its code and description, with transaction identifiers. Both events also carry a message built
 * by ErrorMessageBuilder.
 */
package sdk.errorevent

import threeds.message.ThreeDsErrorMessage
import threeds.message.ThreeDsMessage
import threeds.protocol.ErrorEventDetails
import threeds.protocol.RuntimeErrorEventData
import threeds.protocol.ThreeDsProtocolErrorEvent
import atd.result.ErrorField
import atd.result.ErrorMessageBuilder
import atd.result.ResultCode
import atd.transaction.TransactionIdentifiers
import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent

/**
 * The transaction ids, message version and app URL are copied from the request, so the error
 * message matches the message it answers.
 */
fun SdkErrorInfo.createErrorMessage(
    messageRequest: ThreeDsMessage, errorDetail: String?
): ThreeDsErrorMessage = ThreeDsErrorMessage(
    this,
    messageRequest.transactionIds,
    errorDetail,
    messageRequest.messageVersion,
    messageRequest.appUrl
)

fun SdkErrorInfo.createProtocolErrorEvent(
    transactionIdentifiers: TransactionIdentifiers,
    detail: String?,
    resultCode: ResultCode,
    field: ErrorField,
    additionalDetail: String?
): ProtocolErrorEvent =
    transactionIdentifiers.sdkTransactionId.let { transactionIdentifier ->
        ThreeDsProtocolErrorEvent(
            transactionIdentifier,
            ErrorEventDetails(
                transactionIdentifier,
                this.code,
                this.description,
                detail
            ),
            ErrorMessageBuilder.build(
                resultCode,
                if (field == ErrorField.NONE) null else field,
                transactionIdentifiers,
                additionalDetail
            )
        )
    }

fun SdkErrorInfo.createRuntimeErrorEvent(
    transactionIdentifiers: TransactionIdentifiers,
    errorDetail: String,
    resultCode: ResultCode,
    additionalDetail: String?
): RuntimeErrorEvent =
    RuntimeErrorEventData(
        this.code,
        this.description,
        ErrorMessageBuilder.build(resultCode, transactionIdentifiers = transactionIdentifiers, additionalDetails = additionalDetail)
    )
