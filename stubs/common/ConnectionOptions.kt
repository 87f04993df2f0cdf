// Stands in for the unserved SignalR hub client library (on ktor): transport options of a hub connection.
package common

/**
 * [skipNegotiation] connects the web socket straight to the hub URL; otherwise the client first
 * POSTs to `<hub>/negotiate` for a connection token, as the SignalR clients do by default.
 * [pingIntervalMillis] is the web socket ping interval.
 */
class ConnectionOptions(
    val skipNegotiation: Boolean = false,
    val pingIntervalMillis: Long = 15_000L,
)
