package cz.pridador.base.api.serverconfig.api.model.uri

/**
 * Part of the URI which describes port.
 *
 * @property port The port number.
 */
data class Port(val port: Int)
