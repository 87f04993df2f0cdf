/*
 * Sealed set of three singleton states, so when needs no else.
 */
package cz.pridador.base.api.coresignalr.api.model

sealed class ConnectionState {
    data object Connected : ConnectionState()
    data object Connecting : ConnectionState()
    data object Disconnected : ConnectionState()
}
