/*
 * Builds the request target from the service's connector name when no fixed IP address is set, and
 * serves as the base that DebugDomainServerConfiguration narrows with its final createRequest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.endpoints

import httpheaders.Headers
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import serverconfig.debug.DebugDomainOverride
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo

internal abstract class DefaultDomainServerConfiguration(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    debugDomains: List<DebugDomainOverride>,
    headers: Headers,
    requestOptions: ServerInfo?
) : ServerConfiguration(country, debugDomain, ipAddress, port, interceptorChain, debugDomains, headers, requestOptions) {

    override fun createRequest(): ServerAddress {
        // Order of preference: a set IP address wins, then a debug override, then the bare
        // connector name; the TLD passed is always "example", with "shop" as the last label.
        return ipAddress?.let { ipConfig ->
            buildHttpRequest(ipConfig, port)
        } ?: debugDomain?.let { override ->
            val tld = override.debugDomain
                    .takeIf { it.isNotBlank() }
                    ?.plus(getConnectorName())
                    ?: getConnectorName()
            buildTldRequest(
                "example",
                arrayListOf(
                    tld,
                    "shop"
                )
            )
        } ?: buildTldRequest("example", arrayListOf(getConnectorName(), "shop"))
    }

    abstract fun getConnectorName(): String
}
