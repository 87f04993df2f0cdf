/*
 * Builds an allow-list of seven servers taken from the repository (production, test, the default
 * profile's server, beta, development, staging and local) and passes through the given servers
 * whose display name appears among theirs.
 */
package app.di6

import app.ext.SharedExtensions
import serverconfig.ServerConfigRepository
import app.serverconfig.ServerConfigProvider
import cz.pridador.base.api.serverconfig.api.model.profile.Profile
import cz.pridador.base.api.serverconfig.api.model.server.Server

// Keeps only the servers whose display name matches one of the known configured servers.
class ServerListFilter(private val serverProvider: ServerConfigRepository) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val servers = o as List<*>
        // The repository must actually be a ServerConfigProvider to reach its store; any other
        // implementation throws ClassCastException.
        val provider = serverProvider as ServerConfigProvider
        val allowed = listOf(
            SharedExtensions.productionServer(serverProvider),
            SharedExtensions.testServer(serverProvider),
            ServerConfigProvider.toServer(provider.store.serverFor(Profile.Default)),
            SharedExtensions.betaServer(serverProvider),
            SharedExtensions.developmentServer(serverProvider),
            SharedExtensions.stagingServer(serverProvider),
            SharedExtensions.localServer(serverProvider),
        )
        val allowedNames = allowed.map { it.displayName }
        // Filtering keeps the input order and any duplicates.
        return servers.filter { (it as Server).displayName in allowedNames }
    }
}
