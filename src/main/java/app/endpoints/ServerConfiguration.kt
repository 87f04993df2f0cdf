package app.endpoints

import a4.Headers
import app.connection.TaggedHolder
import bb1.Port2
import serverconfig.debug.DebugDomainOverride
import app.module.RequestConfig
import e71.Country2
import eh.IpAddress2
import g51.ResolvedAddress
import app.messaging.internal.AddressConfig
import app.messaging.internal.AddressPair
import app.messaging.internal.IpHolder
import app.messaging.internal.TldTask
import wh.RequestInterceptor

/**
 * Base for per-service endpoint settings; subclasses supply the names and keys and decide in
 * createRequest how the target address is built from externalIp, debugDomain and the domain lists.
 */
internal abstract class ServerConfiguration(
    country: Country2,
    debugDomain: DebugDomainOverride?,
    externalIp: IpAddress2?,
    connectionParams: Port2?,
    serializationParams: AddressConfig?,
    debugDomains: List<DebugDomainOverride>,
    headers: Headers,
    requestConfig: RequestConfig?
) {

    /**
     * Builds a fresh configuration of the same service; serializationParams and the debug domain
     * list are not parameters, so implementations carry them over from this instance.
     */
    abstract fun copyWithCountry(
        country: Country2,
        debugDomain: DebugDomainOverride?,
        externalIp: IpAddress2?,
        connectionParams: Port2?,
        headers: Headers,
        requestConfig: RequestConfig?
    ): ServerConfiguration

    abstract fun getServiceName(): String

    abstract fun getHeadersKey(): String

    abstract fun getServerKey(): String

    abstract fun getDisplayName(): String

    abstract fun createRequest(): TaggedHolder

    val country: Country2 = country

    val debugDomain: DebugDomainOverride? = debugDomain

    val externalIp: IpAddress2? = externalIp

    val connectionParams: Port2? = connectionParams

    val serializationParams: AddressConfig? = serializationParams

    val debugDomains: List<DebugDomainOverride> = debugDomains

    val headers: Headers = headers

    val requestConfig: RequestConfig? = requestConfig

    /**
     * Wraps the protocol task and a fixed-address pair into a request tagged with this
     * configuration's country; connectionParams here is the argument, not the property.
     */
    fun buildRequest(
        task: TaggedHolder,
        ipConfig: IpAddress2,
        connectionParams: Port2?
    ): TaggedHolder {
        return TaggedHolder(
            ResolvedAddress(
                task,
                AddressPair(
                    serializationParams,
                    IpHolder(ipConfig),
                    connectionParams,
                    8
                ),
                RequestInterceptor(6)
            ),
            country
        )
    }

    /**
     * Host is compared as an exact string, so "localhost" or any other loopback spelling still
     * gets https.
     */
    fun buildHttpRequest(
        ipConfig: IpAddress2,
        connectionParams: Port2?
    ): TaggedHolder {
        // Emulator and loopback hosts are reached over plain http
        val protocol = when (ipConfig.host) {
            "10.0.2.2" -> "http"
            "127.0.0.1" -> "http"
            else -> "https"
        }
        return buildRequest(
            TaggedHolder(13, protocol),
            ipConfig,
            connectionParams
        )
    }

    /**
     * Unlike buildHttpRequest, the address comes from a TLD task instead of a concrete IP, and the
     * connectionParams property is always used.
     */
    fun buildTldRequest(tld: String, subdomains: ArrayList<String>): TaggedHolder {
        val tldTask = TldTask(tld, subdomains.toTypedArray())
        val protocol = TaggedHolder(13, "https")
        // The IpHolder carries no IP itself; the attached tldTask supplies the host parts.
        val ipHolder = IpHolder(7, false)
        ipHolder.tldTask = tldTask
        return TaggedHolder(
            ResolvedAddress(
                protocol,
                AddressPair(
                    serializationParams,
                    ipHolder,
                    connectionParams,
                    8
                ),
                RequestInterceptor(6)
            ),
            country
        )
    }
}
