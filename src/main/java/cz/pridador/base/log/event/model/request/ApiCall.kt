/*
 * Carries one API call's details as a value that is both Parcelable and serializable to JSON.
 */
package cz.pridador.base.log.event.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import requestlog.RequestLog

/**
 * EventLog Api call details.
 */
@Parcelize
@Serializable
class ApiCall(
    val url: String,
    val body: String?,
    val method: String,
    val statusCode: Int?,
    val time: Long?,
    val errorCode: Int?,
    val errorMessage: String?
) : Parcelable {

    /**
     * Copies each field of a RequestLog unchanged, keeping its nullable body, status, time and
     * error values as they are.
     */
    constructor(requestLog: RequestLog) : this(
        url = requestLog.url,
        body = requestLog.body,
        method = requestLog.method,
        statusCode = requestLog.statusCode,
        time = requestLog.time,
        errorCode = requestLog.errorCode,
        errorMessage = requestLog.errorMessage
    )
}
