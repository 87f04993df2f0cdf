@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.endpoints

import a4.Headers
import bb1.Port2
import serverconfig.debug.DebugDomainOverride
import app.module.RequestConfig
import e71.Country2
import eh.IpAddress2
import app.messaging.internal.AddressConfig

/**
 * Warehouse service; its default and "phx-test" host lists differ in shape from the transport
 * ones.
 */
internal class WarehouseServerConfiguration(
    country: Country2,
    debugDomain: DebugDomainOverride?,
    externalIp: IpAddress2?,
    connectionParams: Port2?,
    serializationParams: AddressConfig?,
    headers: Headers, requestConfig: RequestConfig?
) : DebugDomainServerConfiguration(
    country,
    debugDomain,
    externalIp,
    connectionParams,
    serializationParams,
    warehouseDebugDomains,
    headers,
    requestConfig
) {

    override fun copyWithCountry(
        country: Country2,
        debugDomain: DebugDomainOverride?,
        externalIp: IpAddress2?,
        connectionParams: Port2?,
        headers: Headers,
        requestConfig: RequestConfig?
    ): ServerConfiguration {
        return WarehouseServerConfiguration(
            country,
            debugDomain,
            externalIp,
            connectionParams,
            serializationParams,
            headers,
            requestConfig
        )
    }

    override fun getServiceName(): String = "Warehouse"

    override fun getHeadersKey(): String = "serverWarehouseHeaders"

    override fun getServerKey(): String = "serverWarehouse"

    override fun getDisplayName(): String = "Warehouse"

    override fun getConnectorName(): String = "warehouseconnector"

    /**
     * Accepted values must match warehouseDebugDomains; anything else throws.
     */
    override fun addDebugDomain(debugDomain: DebugDomainOverride, domains: ArrayList<String>) {
        when (debugDomain.debugDomain) {
            "warehouseconnector-dev" -> domains.add("warehouseconnector-dev")
            "phx-test" -> {
                // Order is kept, giving ["warehouseconnector", "phx-test", "shop"] once the caller
                // appends "shop".
                domains.add("warehouseconnector")
                domains.add("phx-test")
            }

            "mock" -> {}
            else -> throwUnsupportedDebugDomain(debugDomain)
        }
    }

    /**
     * Three parts here, unlike the two-part transport default: ["warehouseconnector", "phoenix",
     * "shop"].
     */
    override fun addDefaultDomains(domains: ArrayList<String>) {
        domains.add("warehouseconnector")
        domains.add("phoenix")
        domains.add("shop")
    }

    companion object {

        /**
         * Blank entry means default domains; any new entry needs a matching branch in
         * addDebugDomain.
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
