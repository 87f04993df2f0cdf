/*
 * Holds a server's URL with its scheme, authority and host strings.
 */
package cz.pridador.base.api.serverconfig.api.model.server

data class ServerConfig(val url: String, val scheme: String, val authority: String, val host: String)
