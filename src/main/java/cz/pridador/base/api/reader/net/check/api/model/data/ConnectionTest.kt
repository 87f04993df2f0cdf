/*
 * Holds the timestamps of one connection-test round trip, from the app's request through the API
 * and database and back to the app, all kept as nullable strings with no parsing or ordering
 * checks.
 */
package cz.pridador.base.api.reader.net.check.api.model.data

import java.io.Serializable

data class ConnectionTest(
    val apiRequestReceivedTime: String?,

    val dbRequestSentTime: String?,
    val dbRequestReceivedTime: String?,
    val dbResponseSentTime: String?,
    val dbResponseReceivedTime: String?,

    val apiResponseSentTime: String?,
    val appRequestSentTime: String?,
    val appResponseReceivedTime: String?
) : Serializable {
    /**
     * Copies the six server-side times from the response model in declaration order and adds the
     * two app-side times, which the caller supplies itself.
     */
    constructor(
        connectionTest: cz.pridador.base.api.reader.net.check.api.model.response.ConnectionTest,
        appRequestSentTime: String?,
        appResponseReceivedTime: String?
    ) : this(
        connectionTest.apiRequestReceivedTime,
        connectionTest.dbRequestSentTime,
        connectionTest.dbRequestReceivedTime,
        connectionTest.dbResponseSentTime,
        connectionTest.dbResponseReceivedTime,
        connectionTest.apiResponseSentTime,
        appRequestSentTime,
        appResponseReceivedTime
    )
}
