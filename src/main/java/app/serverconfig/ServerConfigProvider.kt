/*
 * Keeps a state flow of Server models and answers whether a URL's host belongs to one of the known
 * servers. A ServerConfigLoader built from the preferences provider supplies ServerConfiguration
 * entries. The toServer extension turns each entry into a Server that carries address parts,
 * headers, debug domains and a display label. The flow is seeded once at construction, and
 * serverUpdates re-emits it only after a quiet period and only on change. containsHost rebuilds
 * Server models for the default profile on every call and does not read the flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.serverconfig

import app.connection.ServerConfigLoader
import app.endpoints.ServerConfiguration
import io.ktor.http.Url
import serverconfig.ServerConfigRepository
import preferences.PreferencesProvider
import app.util2.getServerList
import cz.pridador.base.api.serverconfig.api.model.profile.Profile
import cz.pridador.base.api.serverconfig.api.model.header.HeaderList
import cz.pridador.base.api.serverconfig.api.model.header.ServerConfigHeader
import cz.pridador.base.api.serverconfig.api.model.server.Server
import cz.pridador.base.api.serverconfig.api.model.server.ServerConfig
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import serverconfig.debug.DebugDomainOverride

@OptIn(FlowPreview::class)
public class ServerConfigProvider(settingsFactory: PreferencesProvider) : ServerConfigRepository {

    /**
     * Initialisers run in declaration order, so this loader exists before getServerList(this) is
     * called on the next line with the provider still under construction.
     */
    public val settingsAdapter: ServerConfigLoader = ServerConfigLoader(settingsFactory)
    /**
     * This is the only place the flow is seeded; later lists arrive only when code sets value on
     * this flow.
     */
    val servers = MutableStateFlow<List<Server>>(getServerList(this))
    /**
     * debounce drops any list that is followed by a newer one within DEBOUNCE_MS, and
     * distinctUntilChanged then skips a list equal to the last one emitted. For example, switching
     * from list A to B and back to A within 100 ms emits nothing new.
     */
    public val serverUpdates = servers.debounce(DEBOUNCE_MS).distinctUntilChanged()


    /**
     * Each optional part stays null when its source field is null. The ServerInfo is built from
     * the requestOptions name, and the Port is built from the port field.
     */
    fun ServerConfiguration.toServer(): Server {
        val debugDomain = debugDomain?.let { DebugDomainOverride(debugDomain = it.debugDomain) }
        val settings1 = requestOptions
        val ipAddress = ipAddress?.let { IpAddress(it.ipAddress) }
        val requestOptions1 = port
        val interceptorChain1 = interceptorChain
        val port = requestOptions1?.let { Port(it.port) }
        val userInfo = interceptorChain1?.let { UserInfo(it.userName, it.password) }
        val serverInfo = settings1?.let { ServerInfo(it.name) }
        val debugDomains = debugDomains.map { DebugDomainOverride(it.debugDomain) }
        // Each header's name is used as both its name and its displayName, and its default value
        // is left empty.
        val headers = HeaderList(headers.items.map {
            ServerConfigHeader(
                name = it.headerName,
                value = it.headerValue,
                displayName = it.headerName,
                defaultValue = ""
            )
        })
        // createRequest() is called twice: once here to split the URL into its full text, scheme,
        // authority and host, and again below for the label.
        val value = createRequest().value
        val first = value.authority
        val createServer = ServerConfig(value.toString(), value.scheme, first.toString(), first.host.toString())
        val host1 = this.country
        val serviceName = getServiceName()
        val host = createRequest().value.toString().replace("https://", "")
        val path = settings1?.name?.takeIf { it.isNotEmpty() }?.let { "$it/" } ?: ""
        val url1 = "$host ($path${this.country.code()})"
        return Server(
            country = host1,
            debugDomain = debugDomain,
            ipAddress = ipAddress,
            port = port,
            userInfo = userInfo,
            debugDomains = debugDomains,
            headers = headers,
            serverInfo = serverInfo,
            serverConfig = createServer,
            id = serviceName,
            displayInfo = url1,
            displayName = getDisplayName(),
        )
    }

    private companion object {
        /**
         * The quiet period, in milliseconds, that serverUpdates waits for before it emits.
         */
        const val DEBOUNCE_MS = 100L
    }

    /**
     * The result is false when parsing throws, when the host is null, or when the host is exactly
     * "localhost". Otherwise the host is compared without regard to case, so a host of API.h
     * matches a server host of api.h.
     */
    public override fun containsHost(url: String): Boolean {
        val uri = runCatching { Url(url) }.getOrNull()
        val host = uri?.host
        if (host == null || host == "localhost") {
            return false
        }
        // apply sets prefixed = true on the extra API service server before it is added, so that
        // server is converted with the flag on.
        val allServers = (settingsAdapter.getServers(Profile.Default) +
            settingsAdapter.getApiSvcServer2(Profile.Default).apply { prefixed = true })

        // any stops at the first host that matches. The servers are still converted on every call.
        return allServers.map { server -> server.toServer().serverConfig.host }
            .distinct()
            .any { it.equals(host, ignoreCase = true) }
    }
}
