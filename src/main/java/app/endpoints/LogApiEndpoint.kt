/*
 * Configures the log API service on top of DefaultDomainServerConfiguration. createRequest handles
 * named debug domains itself and leaves everything else to the superclass. A named debug domain
 * gets a two-label host under a fixed top-level domain, whatever the country. copyWithCountry
 * rebuilds the endpoint and keeps the current interceptorChain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.endpoints

import httpheaders.Headers
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
import serverconfig.debug.DebugDomainOverride

internal class LogApiEndpoint(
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
         * Debug domain names passed to the superclass. Each named entry becomes the full first
         * label in createRequest.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("logapi.dev-dmz"),
            DebugDomainOverride("logapi.test-dmz"),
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
        return LogApiEndpoint(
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
        return "Log Api"
    }

    override fun getHeadersKey(): String {
        return "serverLogHeaders"
    }

    override fun createRequest(): ServerAddress {
        val debugDomain = debugDomain
        // Only a non-blank debug domain other than mock takes this path. Null, blank and mock all
        // fall through to the superclass. This check comes before any IP address check, so a named
        // debug domain wins over an explicit IP.
        if (debugDomain != null && debugDomain.debugDomain.isNotBlank() && debugDomain.debugDomain != "mock") {
            val domainParts: MutableList<String> = mutableListOf()
            domainParts.add(debugDomain.debugDomain)
            domainParts.add("examplestore")
            // The top-level domain is fixed to cz here. For example, logapi.test-dmz gives the
            // labels logapi.test-dmz and the fixed store label under cz for every country.
            return buildTldRequest("cz", domainParts)
        } else {
            // The superclass builds the address from the IP, the connector name logapi and the
            // country.
            return super.createRequest()
        }
    }

    override fun getServerKey(): String {
        return "serverLog"
    }

    override fun getDisplayName(): String {
        return "LogApi"
    }

    override fun getConnectorName(): String {
        return "logapi"
    }
}
