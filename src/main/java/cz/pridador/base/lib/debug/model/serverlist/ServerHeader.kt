/*
 * Pairs a Server with a ServerConfigHeader as one value, compared and copied by both fields.
 */
package cz.pridador.base.lib.debug.model.serverlist

import cz.pridador.base.api.serverconfig.api.model.header.ServerConfigHeader
import cz.pridador.base.api.serverconfig.api.model.server.Server

data class ServerHeader(
    val server: Server,
    val header: ServerConfigHeader,
)
