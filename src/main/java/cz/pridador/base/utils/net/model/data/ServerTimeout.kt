package cz.pridador.base.utils.net.model.data

/**
 * Timeouts of the HTTP clients, in milliseconds. The order of the constructor parameters (socket,
 * request, connection) is the one the definitions use.
 */
data class ServerTimeout(
    val socketTimeout: Long,
    val requestTimeout: Long,
    val connectionTimeout: Long,
)
