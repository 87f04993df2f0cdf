package cz.pridador.base.lib.log.event.model.request

import kotlinx.serialization.Serializable
import model.serial.NetworkRecord
import requestlog.RequestLog

@Serializable
class ApiCall(
    val url: String,
    val body: String?,
    val method: String,
    val statusCode: Int?,
    val time: Long?,
    val errorCode: Int?,
    val errorMessage: String?
) {
    /**
     * Copies every RequestLog field one to one, so the serialized call matches the logged request.
     */
    constructor(requestLog: RequestLog) : this(
        requestLog.url,
        requestLog.body,
        requestLog.method,
        requestLog.statusCode,
        requestLog.time,
        requestLog.errorCode,
        requestLog.errorMessage,
    )

    /**
     * Copies one buffered request of the request log (ActionListLoader). RequestLoggingInterceptor
     * fills a record from the response as (HTTP status code, log tag, time, method, url, body), in
     * the order of NetworkRecord's constructor, and RecordUpdateJob later sets the app error code
     * and message of the record whose key is that log tag (RequestInterceptor's launchLog).
     */
    constructor(record: NetworkRecord) : this(
        url = record.url,
        body = record.details,
        method = record.tag.orEmpty(),
        statusCode = record.requestNumber,
        time = record.timestampMillis,
        errorCode = record.statusCode,
        errorMessage = record.errorMessage,
    )
}
