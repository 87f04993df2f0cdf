package cz.pridador.base.api.serverconfig.api.model.uri

/**
 * The definition of the server info.
 * @param name The name of the server.
 * @constructor Simple constructor.
 */
data class ServerInfo(val name: String)
