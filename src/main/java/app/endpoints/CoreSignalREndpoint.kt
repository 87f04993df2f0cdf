/*
 * Configures the core SignalR service on top of DefaultDomainServerConfiguration. It supplies this
 * service's names, keys and accepted debug domains, and leaves address building to the superclass.
 * Unlike the chat endpoints, its connector name is the same for every debug domain.
 * copyWithCountry makes a new instance with the given values and keeps the current
 * interceptorChain.
 */
package app.endpoints

import httpheaders.Headers
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
import serverconfig.debug.DebugDomainOverride

internal class CoreSignalREndpoint(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    headers: Headers,
    requestOptions: ServerInfo?
) : DefaultDomainServerConfiguration(
    country = country,
    debugDomain = debugDomain,
    ipAddress = ipAddress,
    port = port,
    interceptorChain = interceptorChain,
    debugDomains = debugDomains,
    headers = headers,
    requestOptions = requestOptions
) {

    companion object {
        /**
         * Debug domain names passed to the superclass. Unlike the chat and web lists, dev and beta
         * here do not contain the connector name.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("dev"),
            DebugDomainOverride("beta"),
            DebugDomainOverride(""),
            DebugDomainOverride("mock")
        )
    }

    override fun copyWithCountry(
        country: Country,
        debugDomain: DebugDomainOverride?,
        ipAddress: IpAddress?,
        port: Port?,
        headers: Headers,
        requestOptions: ServerInfo?
    ): ServerConfiguration {
        return CoreSignalREndpoint(
            country = country,
            debugDomain = debugDomain,
            ipAddress = ipAddress,
            port = port,
            interceptorChain = interceptorChain,
            headers = headers,
            requestOptions = requestOptions
        )
    }

    override fun getServiceName(): String {
        return "CoreSignalR"
    }

    override fun getHeadersKey(): String {
        return "serverCoreSignalRHeaders"
    }

    override fun getServerKey(): String {
        return "serverCoreSignalR"
    }

    override fun getDisplayName(): String {
        return "CoreSignalR"
    }

    override fun getConnectorName(): String {
        // Returned for every debug domain, including none, so the connector label never drops out
        // for this service.
        return "signalrcore"
    }
}
