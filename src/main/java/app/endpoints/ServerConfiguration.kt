package app.endpoints

import httpheaders.Headers
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import serverconfig.debug.DebugDomainOverride
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo

/**
 * Base for per-service endpoint settings; subclasses supply the names and keys and decide in
 * createRequest how the target address is built from ipAddress, debugDomain and the domain lists.
 */
internal abstract class ServerConfiguration(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    debugDomains: List<DebugDomainOverride>,
    headers: Headers,
    requestOptions: ServerInfo?
) {

    /**
     * Builds a fresh configuration of the same service; interceptorChain and the debug domain
     * list are not parameters, so implementations carry them over from this instance.
     */
    abstract fun copyWithCountry(
        country: Country,
        debugDomain: DebugDomainOverride?,
        ipAddress: IpAddress?,
        port: Port?,
        headers: Headers,
        requestOptions: ServerInfo?
    ): ServerConfiguration

    abstract fun getServiceName(): String

    abstract fun getHeadersKey(): String

    abstract fun getServerKey(): String

    abstract fun getDisplayName(): String

    abstract fun createRequest(): ServerAddress

    val country: Country = country

    val debugDomain: DebugDomainOverride? = debugDomain

    val ipAddress: IpAddress? = ipAddress

    val port: Port? = port

    val interceptorChain: UserInfo? = interceptorChain

    val debugDomains: List<DebugDomainOverride> = debugDomains

    val headers: Headers = headers

    val requestOptions: ServerInfo? = requestOptions

    /**
     * Wraps the protocol task and a fixed-address pair into a request tagged with this
     * configuration's country; port here is the argument, not the property.
     */
    fun buildRequest(
        task: String,
        ipConfig: IpAddress,
        port: Port?
    ): ServerAddress {
        return ServerAddress(
            ResolvedAddress(
                task,
                AddressPair(
                    interceptorChain,
                    IpHolder(ipConfig),
                    port
                )
            ),
            country
        )
    }

    /**
     * Host is compared as an exact string, so "localhost" or any other loopback spelling still
     * gets https.
     */
    fun buildHttpRequest(
        ipConfig: IpAddress,
        port: Port?
    ): ServerAddress {
        // Emulator and loopback hosts are reached over plain http
        val protocol = when (ipConfig.ipAddress) {
            "10.0.2.2" -> "http"
            "127.0.0.1" -> "http"
            else -> "https"
        }
        return buildRequest(
            protocol,
            ipConfig,
            port
        )
    }

    /**
     * Unlike buildHttpRequest, the address comes from a TLD task instead of a concrete IP, and the
     * port property is always used.
     */
    fun buildTldRequest(tld: String, subdomains: List<String>): ServerAddress {
        val tldTask = TldTask(tld, subdomains.toTypedArray())
        val protocol = "https"
        // The IpHolder carries no IP itself; the attached tldTask supplies the host parts.
        val ipHolder = IpHolder(null)
        ipHolder.tldTask = tldTask
        return ServerAddress(
            ResolvedAddress(
                protocol,
                AddressPair(
                    interceptorChain,
                    ipHolder,
                    port
                )
            ),
            country
        )
    }
}
