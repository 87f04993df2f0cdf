package app.flow.collect3

import cz.pridador.base.api.coresignalr.api.model.ConnectionState

/** Maps the hub client's connection state onto the app's ConnectionState. */
object ConnectionStateMapper {
    fun toConnectionState(state: wa1.g0_2): ConnectionState = when (state) {
        wa1.g0_2.CONNECTED -> ConnectionState.Connected
        wa1.g0_2.CONNECTING -> ConnectionState.Connecting
        wa1.g0_2.DISCONNECTED -> ConnectionState.Disconnected
    }

    /** The form the flow operator af1.k0_2 (kind 14, via AddressEditIntentCollector 1) calls. */
    fun map(state: wa1.g0_2): ConnectionState = toConnectionState(state)
}
