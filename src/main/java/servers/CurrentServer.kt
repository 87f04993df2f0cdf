package servers

import app.util2.getApiServer
import cz.pridador.base.api.serverconfig.api.model.server.Server
import serverconfig.ServerConfigRepository

/**
 * The server the app's own urls are built on: the api server of the default profile, as
 * [getApiServer] reads it from the stored configuration.
 */
fun ServerConfigRepository.currentServer(): Server = getApiServer(this)
