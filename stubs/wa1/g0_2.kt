// Stands in for the unserved SignalR hub client library (on ktor): the hub connection state.
package wa1

/** State of one hub connection, held in [f0_2.u]. */
enum class g0_2 { CONNECTING, CONNECTED, DISCONNECTED }
