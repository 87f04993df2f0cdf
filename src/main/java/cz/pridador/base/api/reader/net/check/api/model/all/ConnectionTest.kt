/*
 * Holds eight nullable string timestamps, one for each hop of a request's round trip between app,
 * API and database, and is Java-serializable.
 */
package cz.pridador.base.api.reader.net.check.api.model.all

import java.io.Serializable

data class ConnectionTest (
    var apiRequestReceivedTime: String?,
    var dbRequestSentTime: String?,
    var dbRequestReceivedTime: String?,
    var dbResponseSentTime: String?,
    var dbResponseReceivedTime: String?,
    var apiResponseSentTime: String?,
    var appRequestSentTime: String?,
    var appResponseReceivedTime: String?,
): Serializable
