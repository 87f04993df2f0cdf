/*
 * Configures the core web API service on top of DefaultDomainServerConfiguration. It supplies this
 * service's names, keys, accepted debug domains and a connector name that depends on the active
 * debug domain, and the superclass builds the address. copyWithCountry builds a replacement from
 * the given country, debug domain, IP, port, headers and options, and keeps this instance's
 * interceptorChain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.endpoints

import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
import httpheaders.Headers
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import serverconfig.debug.DebugDomainOverride

internal class WebApiEndpoint(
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
         * Debug domain names passed to the superclass. Each named entry begins with the connector
         * name itself, while getConnectorName supplies webapi only when no non-blank domain is
         * set.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("webapi.dev-dmz"),
            DebugDomainOverride("webapi.staging-dmz"),
            DebugDomainOverride("webapi.test-dmz"),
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
        return WebApiEndpoint(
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
        return "Api (WebAPI - core API)"
    }

    override fun getHeadersKey(): String {
        return "serverApiHeaders"
    }

    override fun getServerKey(): String {
        return "serverApi"
    }

    override fun getDisplayName(): String {
        return "WebApi"
    }

    override fun getConnectorName(): String {
        // A null or blank debug domain gives webapi. Any other value, mock included, gives an
        // empty string.
        val domain = debugDomain?.debugDomain
        return when {
            domain == null -> "webapi"
            domain.isBlank() -> "webapi"
            else -> ""
        }
    }
}
