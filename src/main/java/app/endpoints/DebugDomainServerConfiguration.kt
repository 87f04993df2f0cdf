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
 * Variant where each service maps debug domains itself; overrides outside its list fail instead of
 * being concatenated.
 */
internal abstract class DebugDomainServerConfiguration(
    country: Country2,
    debugDomain: DebugDomainOverride?,
    externalIp: IpAddress2?,
    connectionParams: Port2?,
    serializationParams: AddressConfig?,
    debugDomains: ArrayList<DebugDomainOverride>,
    headers: Headers,
    requestConfig: RequestConfig?
) : DefaultDomainServerConfiguration(
    country,
    debugDomain,
    externalIp,
    connectionParams,
    serializationParams,
    debugDomains,
    headers,
    requestConfig
) {

    /**
     * Final so every subclass keeps the same precedence: external IP first, then debug or default
     * domains.
     */
    final override fun createRequest(): TaggedHolder {
        return externalIp?.let { ipConfig ->
            buildHttpRequest(ipConfig, connectionParams)
        } ?: debugDomain.let { debugDomain ->
            val tlds = arrayListOf<String>().apply {
                // The two checks are exclusive, so exactly one of the two branches fills the list.
                if (debugDomain != null && debugDomain.debugDomain.isNotBlank()) {
                    addDebugDomain(debugDomain, this)
                    // "shop" follows whatever addDebugDomain added; for "mock" the list becomes
                    // just ["shop"].
                    add("shop")
                }
                // Covers both a null override and the blank entry in the service lists.
                if (debugDomain?.debugDomain.isNullOrBlank()) {
                    addDefaultDomains(this)
                }
            }
            buildTldRequest("example", tlds)
        }
    }

    abstract fun addDebugDomain(
        debugDomain: DebugDomainOverride,
        domains: ArrayList<String>
    )

    abstract fun addDefaultDomains(domains: ArrayList<String>)

    companion object {

        // Returns Nothing, so it can close a when branch without a value.
        fun throwUnsupportedDebugDomain(debugDomain: DebugDomainOverride): Nothing =
            throw IllegalArgumentException("Selected debug domain is not supported for this server:$debugDomain")
    }
}
