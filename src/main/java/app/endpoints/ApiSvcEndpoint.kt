/*
 * Describes how the app reaches the ApiSvc service. It gives ServerConfiguration this service's
 * names, keys and debug domain list, and builds the address in createRequest. With no IP address
 * set, the host is made from an optional leading label, then the country's domain labels, then its
 * top-level domain. The leading label depends on the two flags and the active debug domain. With
 * an IP address set, the address is built from that IP and the port instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.endpoints

import httpheaders.Headers
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
import serverconfig.debug.DebugDomainOverride

internal class ApiSvcEndpoint(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    headers: Headers,
    requestOptions: ServerInfo?
) : ServerConfiguration(
    country = country,
    debugDomain = debugDomain,
    ipAddress = ipAddress,
    port = port,
    interceptorChain = interceptorChain,
    debugDomains = debugDomains,
    headers = headers,
    requestOptions = requestOptions
) {

    /**
     * When true and skipPrefix is false, createRequest puts m in front of the leading label. It
     * has no effect once an IP address is set.
     */
    var prefixed: Boolean = false
    /**
     * Overrides prefixed: when true, no leading label is added and the host starts with the
     * country's labels.
     */
    var skipPrefix: Boolean = false

    /**
     * Both flags are plain properties and not constructor parameters, so they are copied onto the
     * new instance after it is built. Without that copy they would go back to false. The
     * interceptorChain of this instance is passed along unchanged.
     */
    override fun copyWithCountry(
        country: Country,
        debugDomain: DebugDomainOverride?,
        ipAddress: IpAddress?,
        port: Port?,
        headers: Headers,
        requestOptions: ServerInfo?
    ): ServerConfiguration =
        ApiSvcEndpoint(
            country = country,
            debugDomain = debugDomain,
            ipAddress = ipAddress,
            port = port,
            interceptorChain = interceptorChain,
            headers = headers,
            requestOptions = requestOptions
        ).also {
            it.prefixed = prefixed
            it.skipPrefix = skipPrefix
        }

    companion object {
        /**
         * Debug domain names handed to the superclass. When prefixed is false, createRequest uses
         * the selected name as the host's first label; when prefixed is true, it puts m in front
         * of it.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("dev"),
            DebugDomainOverride("alfa"),
            DebugDomainOverride("aragorn"),
            DebugDomainOverride("batman"),
            DebugDomainOverride("bender"),
            DebugDomainOverride("beta"),
            DebugDomainOverride("betashield"),
            DebugDomainOverride("delta"),
            DebugDomainOverride("epsilon"),
            DebugDomainOverride("frodo"),
            DebugDomainOverride("gama"),
            DebugDomainOverride("hulk"),
            DebugDomainOverride("iota"),
            DebugDomainOverride("kappa"),
            DebugDomainOverride("lambda"),
            DebugDomainOverride("legolas"),
            DebugDomainOverride("mario"),
            DebugDomainOverride("odin"),
            DebugDomainOverride("omega"),
            DebugDomainOverride("pikachu"),
            DebugDomainOverride("preview"),
            DebugDomainOverride("sigma"),
            DebugDomainOverride("staging"),
            DebugDomainOverride("tau"),
            DebugDomainOverride("theta"),
            DebugDomainOverride("thor"),
            DebugDomainOverride("toad"),
            DebugDomainOverride("tyrion"),
            DebugDomainOverride(""),
            DebugDomainOverride("mock")
        )
    }

    override fun getServiceName(): String {
        return "ApiSvc (Monolith API)"
    }

    override fun getHeadersKey(): String {
        return "serverApiSvcHeaders"
    }

    override fun createRequest(): ServerAddress {
        // The local copy lets the compiler smart-cast the inherited property to non-null in the
        // else branch.
        val ipAddress = ipAddress
        if (ipAddress == null) {
            val domainParts: MutableList<String> = mutableListOf()
            if (!skipPrefix) {
                if (prefixed) {
                    val debugDomain = debugDomain
                    // For example, debug domain beta gives mbeta, while a null or blank debug
                    // domain gives just m.
                    val prefix = when (debugDomain) {
                        null -> "m"
                        else -> debugDomain.debugDomain.takeIf { it.isNotBlank() }?.let { "m$it" } ?: "m"
                    }
                    domainParts.add(prefix)
                } else {
                    val debugDomain = debugDomain
                    val prefix = when (debugDomain) {
                        null -> "www"
                        else -> debugDomain.debugDomain.takeIf { it.isNotBlank() } ?: "www"
                    }
                    domainParts.add(prefix)
                }
            }
            // The country labels always come after the optional prefix, so the prefix stays the
            // leftmost label in the host.
            domainParts.addAll(country.domainNameParts())
            return buildTldRequest(country.topLevelDomain(), domainParts)
        } else {
            return buildHttpRequest(ipAddress, port)
        }
    }

    override fun getServerKey(): String {
        return "serverApiSvc"
    }

    override fun getDisplayName(): String {
        return "ApiSvc"
    }
}
