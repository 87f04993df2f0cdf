@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.endpoints

import a4.Headers
import app.connection.TaggedHolder
import bb1.Port2
import serverconfig.debug.DebugDomainOverride
import app.module.RequestConfig
import e71.Country2
import eh.IpAddress2
import app.messaging.internal.AddressConfig

/**
 * Default domain resolution: an external IP wins, then a debug domain override, then the connector
 * name under the fixed TLD.
 */
internal abstract class DefaultDomainServerConfiguration(
    country: Country2,
    debugDomain: DebugDomainOverride?,
    externalIp: IpAddress2?,
    connectionParams: Port2?,
    serializationParams: AddressConfig?,
    debugDomains: List<DebugDomainOverride>,
    headers: Headers,
    requestConfig: RequestConfig?
) : ServerConfiguration(country, debugDomain, externalIp, connectionParams, serializationParams, debugDomains, headers, requestConfig) {

    override fun createRequest(): TaggedHolder {
        // Order matters: an external IP makes any debug domain be ignored.
        return externalIp?.let { ipConfig ->
            buildHttpRequest(ipConfig, connectionParams)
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
