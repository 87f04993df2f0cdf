/*
 * Configures the Warehouse endpoint with fixed service, header and server keys. It keeps a
 * companion list of accepted debug domains and maps each selection to the subdomain labels that
 * the inherited createRequest sends under the "example" TLD.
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

internal class WarehouseServerConfiguration(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    headers: Headers, requestOptions: ServerInfo?
) : DebugDomainServerConfiguration(
    country,
    debugDomain,
    ipAddress,
    port,
    interceptorChain,
    warehouseDebugDomains,
    headers,
    requestOptions
) {

    override fun copyWithCountry(
        country: Country,
        debugDomain: DebugDomainOverride?,
        ipAddress: IpAddress?,
        port: Port?,
        headers: Headers,
        requestOptions: ServerInfo?
    ): ServerConfiguration {
        // The copy always keeps this instance's interceptorChain and, through the constructor, the
        // same warehouseDebugDomains list.
        return WarehouseServerConfiguration(
            country,
            debugDomain,
            ipAddress,
            port,
            interceptorChain,
            headers,
            requestOptions
        )
    }

    override fun getServiceName(): String = "Warehouse"

    override fun getHeadersKey(): String = "serverWarehouseHeaders"

    override fun getServerKey(): String = "serverWarehouse"

    override fun getDisplayName(): String = "Warehouse"

    override fun getConnectorName(): String = "warehouseconnector"

    /**
     * This runs only for a non-blank selection, and "shop" is appended after it.
     * "warehouseconnector-dev" yields [warehouseconnector-dev, shop] and "phx-test" yields
     * [warehouseconnector, phx-test, shop]. "mock" yields just [shop], and any other text, such as
     * "transportconnector-dev", throws IllegalArgumentException.
     */
    override fun addDebugDomain(debugDomain: DebugDomainOverride, domains: MutableList<String>) {
        when (debugDomain.debugDomain) {
            "warehouseconnector-dev" -> domains.add("warehouseconnector-dev")
            "phx-test" -> {
                domains.add("warehouseconnector")
                domains.add("phx-test")
            }

            "mock" -> {}
            else -> throwUnsupportedDebugDomain(debugDomain)
        }
    }

    /**
     * Used for a null or blank selection, giving [warehouseconnector, phoenix, shop]; "shop" is
     * added here because createRequest appends it only after debug labels.
     */
    override fun addDefaultDomains(domains: MutableList<String>) {
        domains.add("warehouseconnector")
        domains.add("phoenix")
        domains.add("shop")
    }

    companion object {

        /**
         * The blank entry selects the default labels, and each non-blank entry is one that
         * addDebugDomain accepts; every instance receives this same list object.
         */
        val warehouseDebugDomains = arrayListOf(
            DebugDomainOverride(
                debugDomain = "warehouseconnector-dev"
            ),
            DebugDomainOverride(
                debugDomain = "phx-test"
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
