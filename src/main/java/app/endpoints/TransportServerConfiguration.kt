/*
 * Configures the Transport endpoint with fixed service, header and server keys. It keeps a
 * companion list of the debug domains it accepts and maps each accepted selection to the subdomain
 * labels that the inherited createRequest sends under the "example" TLD.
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

internal class TransportServerConfiguration(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    headers: Headers,
    requestOptions: ServerInfo?
) : DebugDomainServerConfiguration(
    country,
    debugDomain,
    ipAddress,
    port,
    interceptorChain,
    transportDebugDomains,
    headers,
    requestOptions
) {

    /**
     * The copy always keeps this instance's interceptorChain and, through the constructor, the
     * same transportDebugDomains list.
     */
    override fun copyWithCountry(
        country: Country,
        debugDomain: DebugDomainOverride?,
        ipAddress: IpAddress?,
        port: Port?,
        headers: Headers,
        requestOptions: ServerInfo?
    ): ServerConfiguration {
        return TransportServerConfiguration(
            country,
            debugDomain,
            ipAddress,
            port,
            interceptorChain,
            headers,
            requestOptions
        )
    }

    override fun getServiceName(): String = "Transport"

    override fun getHeadersKey(): String = "serverTransportHeaders"

    override fun getServerKey(): String = "serverTransport"

    override fun getDisplayName(): String = "Transport"

    override fun getConnectorName(): String = "transportconnector"

    /**
     * This runs only for a non-blank selection, and the caller appends "shop" afterwards.
     * "transportconnector-dev" yields [transportconnector-dev, shop], "mock" yields just [shop],
     * and any other text, such as "phx-test", throws IllegalArgumentException.
     */
    override fun addDebugDomain(debugDomain: DebugDomainOverride, domains: MutableList<String>) {
        when (debugDomain.debugDomain) {
            "transportconnector-dev" -> domains.add("transportconnector-dev")
            "transportconnector-test" -> domains.add("transportconnector-test")
            "mock" -> {}
            else -> throwUnsupportedDebugDomain(debugDomain)
        }
    }

    /**
     * Used for a null or blank selection, giving [transportconnector, shop]; "shop" is added here
     * because createRequest appends it only after debug labels.
     */
    override fun addDefaultDomains(domains: MutableList<String>) {
        domains.add("transportconnector")
        domains.add("shop")
    }

    companion object {

        /**
         * The blank entry selects the default labels, and each non-blank entry is one that
         * addDebugDomain accepts; every instance receives this same list object.
         */
        val transportDebugDomains = arrayListOf(
            DebugDomainOverride(
                debugDomain = "transportconnector-dev"
            ),
            DebugDomainOverride(
                debugDomain = "transportconnector-test"
            ),
            DebugDomainOverride(
                debugDomain = ""
            ),
            DebugDomainOverride(
                debugDomain = "mock"
            )
        )
    }
}
