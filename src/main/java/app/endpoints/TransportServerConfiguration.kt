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
 * Transport service; its selectable debug domains are fixed in transportDebugDomains.
 */
internal class TransportServerConfiguration(
    country: Country2,
    debugDomain: DebugDomainOverride?,
    externalIp: IpAddress2?,
    connectionParams: Port2?,
    serializationParams: AddressConfig?,
    headers: Headers,
    requestConfig: RequestConfig?
) : DebugDomainServerConfiguration(
    country,
    debugDomain,
    externalIp,
    connectionParams,
    serializationParams,
    transportDebugDomains,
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
        return TransportServerConfiguration(
            country,
            debugDomain,
            externalIp,
            connectionParams,
            serializationParams,
            headers,
            requestConfig
        )
    }

    override fun getServiceName(): String = "Transport"

    override fun getHeadersKey(): String = "serverTransportHeaders"

    override fun getServerKey(): String = "serverTransport"

    override fun getDisplayName(): String = "Transport"

    override fun getConnectorName(): String = "transportconnector"

    /**
     * Each accepted value must also appear in transportDebugDomains, or selecting it throws; the
     * result gets "shop" appended by the caller.
     */
    override fun addDebugDomain(debugDomain: DebugDomainOverride, domains: ArrayList<String>) {
        when (debugDomain.debugDomain) {
            "transportconnector-dev" -> domains.add("transportconnector-dev")
            "transportconnector-test" -> domains.add("transportconnector-test")
            "mock" -> {}
            else -> throwUnsupportedDebugDomain(debugDomain)
        }
    }

    /**
     * Yields ["transportconnector", "shop"], the same host parts as the default domain path with
     * no override.
     */
    override fun addDefaultDomains(domains: ArrayList<String>) {
        domains.add("transportconnector")
        domains.add("shop")
    }

    companion object {

        /**
         * The blank entry selects the default domains; "mock" adds no host part of its own.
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
