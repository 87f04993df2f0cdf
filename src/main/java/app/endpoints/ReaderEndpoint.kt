/*
 * Resolves the reader service from a fixed table of hosts and ports, not from domain labels.
 * createRequest looks up the selected debug domain name in addressTable and builds the address
 * from that entry's host IP and port. An explicit IP address skips the table and uses the
 * configured port. copyWithCountry rebuilds the endpoint with the given values and the current
 * interceptorChain.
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

internal class ReaderEndpoint(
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

    override fun copyWithCountry(
        country: Country,
        debugDomain: DebugDomainOverride?,
        ipAddress: IpAddress?,
        port: Port?,
        headers: Headers,
        requestOptions: ServerInfo?
    ): ServerConfiguration {
        return ReaderEndpoint(
            country = country,
            debugDomain = debugDomain,
            ipAddress = ipAddress,
            port = port,
            interceptorChain = interceptorChain,
            headers = headers,
            requestOptions = requestOptions
        )
    }

    companion object {
        /**
         * Debug domain names passed to the superclass. Each one is used as a key into
         * addressTable.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("test prod"),
            DebugDomainOverride("test1"),
            DebugDomainOverride("test2"),
            DebugDomainOverride("public"),
            DebugDomainOverride("mock"),
            DebugDomainOverride("")
        )

        // Fixed reader addresses keyed by debug domain name
        private val addressTable = run {
            // Each entry pairs a debug domain name with a host and port. mock has no entry, so
            // selecting it makes createRequest throw.
            mapOf(
                "test prod" to ResolvedAddress.createAddress("192.168.229.42", 443),
                "test1" to ResolvedAddress.createAddress("10.221.18.101", 80),
                "test2" to ResolvedAddress.createAddress("10.221.18.102", 80),
                "public" to ResolvedAddress.createAddress("203.0.113.10", 443),
                "" to ResolvedAddress.createAddress("192.168.229.50", 80) // used when no debug domain is set
            )
        }
    }

    override fun getServiceName(): String {
        return "Reader"
    }

    override fun getHeadersKey(): String {
        return "serverReaderCurrentHeaders"
    }

    override fun createRequest(): ServerAddress {
        // The scheme handed to buildRequest on both branches.
        val holder = "http"
        var ipAddress = this.ipAddress
        val port: Port?
        if (ipAddress == null) {
            val debugDomain = debugDomain
            // A null debug domain maps to the empty key, so it reads the same entry as the blank
            // choice.
            val debugDomainString = debugDomain?.debugDomain ?: ""
            // error throws IllegalStateException, so a name missing from the table stops request
            // building, with the override in the message.
            val address = addressTable[debugDomainString]
                ?: error("Authority is null for debug domain: $debugDomain")
            val authority = address.authority
            // Both the host IP and the port must be present in the resolved authority. If either
            // is missing, an IllegalStateException naming the debug domain is thrown.
            ipAddress = authority.host.ipAddress
                ?: error("IpAddress is null for debug domain: $debugDomain")
            port = authority.port
                ?: error("Port is null for debug domain: $debugDomain")
        } else {
            // An explicit IP address skips the table and uses this.port, which may be null.
            port = this.port
        }

        // Both branches reach the same builder, so only the source of the IP and port differs.
        return buildRequest(holder, ipAddress, port)
    }

    override fun getServerKey(): String {
        return "serverReaderCurrent"
    }

    override fun getDisplayName(): String {
        return "Reader"
    }
}
