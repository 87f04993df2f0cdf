/*
 * Carries an SdkErrorInfo, a ResultCode and an ErrorField alongside the exception message. This
 * keeps the details the SDK error events are built from together with the failure. The
 * three-argument constructor sets messageField to ErrorField.NONE, which createProtocolErrorEvent
 * passes on as no field.
 */
package sdk.exception

import sdk.errorevent.SdkErrorInfo
import atd.result.ErrorField
import atd.result.ResultCode

class SdkException : Exception {
    val errorType: SdkErrorInfo
    val messageField: ErrorField
    val resultCode: ResultCode

    constructor(message: String, errorType: SdkErrorInfo, resultCode: ResultCode) : super(message) {
        this.messageField = ErrorField.NONE
        this.errorType = errorType
        this.resultCode = resultCode
    }

    constructor(
        message: String,
        errorType: SdkErrorInfo,
        resultCode: ResultCode,
        messageField: ErrorField
    ) : super(message) {
        this.messageField = messageField
        this.errorType = errorType
        this.resultCode = resultCode
    }

    companion object
}
