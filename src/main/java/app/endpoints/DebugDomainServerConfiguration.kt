/*
 * Chooses the request target for services whose debug selection must be one of a known set. With
 * no IP address, the subclass turns the selected debug domain into subdomain labels, and a null or
 * blank selection falls back to the subclass's default labels. Because createRequest is final,
 * subclasses shape the result only through addDebugDomain and addDefaultDomains.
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

internal abstract class DebugDomainServerConfiguration(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    debugDomains: List<DebugDomainOverride>,
    headers: Headers,
    requestOptions: ServerInfo?
) : DefaultDomainServerConfiguration(
    country,
    debugDomain,
    ipAddress,
    port,
    interceptorChain,
    debugDomains,
    headers,
    requestOptions
) {

    final override fun createRequest(): ServerAddress {
        return ipAddress?.let { ipConfig ->
            buildHttpRequest(ipConfig, port)
        } ?: debugDomain.let { debugDomain ->
            val tlds = arrayListOf<String>().apply {
                // This test and the next are exact opposites, so exactly one of them adds labels;
                // "shop" follows only the debug labels, which is why addDefaultDomains must append
                // its own.
                if (debugDomain != null && debugDomain.debugDomain.isNotBlank()) {
                    addDebugDomain(debugDomain, this)
                    add("shop")
                }
                if (debugDomain?.debugDomain.isNullOrBlank()) {
                    addDefaultDomains(this)
                }
            }
            buildTldRequest("example", tlds)
        }
    }

    abstract fun addDebugDomain(
        debugDomain: DebugDomainOverride,
        domains: MutableList<String>
    )

    abstract fun addDefaultDomains(domains: MutableList<String>)

    companion object {

        // Declared as returning Nothing so a when branch can call it; the message carries the
        // rejected override.
        fun throwUnsupportedDebugDomain(debugDomain: DebugDomainOverride): Nothing =
            throw IllegalArgumentException("Selected debug domain is not supported for this server:$debugDomain")
    }
}
