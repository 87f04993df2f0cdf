/*
 * Configures the identity service on top of DefaultDomainServerConfiguration, but overrides
 * createRequest to build its own host. The host is always two labels under the country's top-level
 * domain: a first label taken from the debug domain or set to identity, then a fixed second label.
 * An explicit IP address skips the labels entirely. copyWithCountry keeps the current
 * interceptorChain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.endpoints

import httpheaders.Headers
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
import domains.toDomainPartOrNull
import serverconfig.debug.DebugDomainOverride

internal class IdentityEndpoint(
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
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("idserver.dev-dmz"),
            DebugDomainOverride("idserver-web-identity-dev"),
            DebugDomainOverride("idserver.test-dmz"),
            DebugDomainOverride("idserver.staging-dmz"),
            DebugDomainOverride("identity-new"),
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
        return IdentityEndpoint(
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
        return "Identity"
    }

    override fun getHeadersKey(): String {
        return "serverIdentityHeaders"
    }

    override fun createRequest(): ServerAddress {
        val ipAddress = this.ipAddress
        if (ipAddress == null) {
            val debugDomain = debugDomain
            val firstDomain = toDomainPartOrNull(debugDomain?.debugDomain) ?: "identity"
            // This list always has exactly two labels. The country's own domain labels are not
            // used here, only its top-level domain.
            val domainParts = listOf(firstDomain) + "examplestore"
            return buildTldRequest(country.topLevelDomain(), domainParts)
        } else {
            // The IP branch uses the inherited port, which may be null.
            return buildHttpRequest(ipAddress, port)
        }
    }

    override fun getServerKey(): String {
        return "serverIdentity"
    }

    override fun getDisplayName(): String {
        return "Identity"
    }

    override fun getConnectorName(): String {
        return "identity"
    }
}
