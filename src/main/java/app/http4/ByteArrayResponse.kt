/*
 * Wraps a response whose body has already been read into a byte array. Construction wires request
 * and response delegates to this call and passes the status, body size and request method to the
 * error handler's content-length check.
 */
package app.http4

import app.common.util.ErrorHandler
import io.ktor.client.HttpClient
import httpdata.RequestData
import io.ktor.client.statement.HttpResponse
import resources.StringResources

class ByteArrayResponse(
    client: HttpClient,
    requestData: RequestData,
    httpResponse: HttpResponse,
    responseBody: ByteArray
) : ResponseConverter(client) {

    init {
        request = CostEstimateEmitContinuation(this, requestData)
        response = ResponseDataDelegate(this, responseBody, httpResponse)
        ErrorHandler.checkContentLength(
            StringResources.responseStatus(httpResponse),
            responseBody.size,
            requestData.getMethod()
        )
    }

    /**
     * Always true because the whole body is already held as a byte array, so isFlushed reports the
     * call as finished.
     */
    val completed = true

    override fun isFlushed(): Boolean = completed
}
