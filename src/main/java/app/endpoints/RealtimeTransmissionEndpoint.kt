/*
 * Configures the realtime transmission service on top of DebugDomainServerConfiguration. It fills
 * in that class's hooks, which append host labels to a shared mutable list. addDebugDomain handles
 * a selected debug domain name, and addDefaultDomains supplies the default labels. Names and keys
 * are fixed strings, and copyWithCountry builds a new endpoint that keeps the current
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

internal class RealtimeTransmissionEndpoint(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    headers: Headers,
    requestOptions: ServerInfo?
) : DebugDomainServerConfiguration(
    country = country,
    debugDomain = debugDomain,
    ipAddress = ipAddress,
    port = port,
    interceptorChain = interceptorChain,
    debugDomains = debugDomains,
    headers = headers,
    requestOptions = requestOptions
) {

    companion object {
        /**
         * Accepted debug domain names passed to the superclass. addDebugDomain has a branch for
         * each of them except the blank one.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("realtimetransmission-dev"),
            DebugDomainOverride("realtimetransmission-test"),
            DebugDomainOverride(""),
            DebugDomainOverride("mock")
        )
    }

    override fun copyWithCountry(
        country: Country,
        debugDomain: DebugDomainOverride?,
        ipAddress: IpAddress?,
        port: Port?,
        headers: Headers,
        requestOptions: ServerInfo?
    ): ServerConfiguration {
        return RealtimeTransmissionEndpoint(
            country = country,
            debugDomain = debugDomain,
            ipAddress = ipAddress,
            port = port,
            interceptorChain = interceptorChain,
            headers = headers,
            requestOptions = requestOptions
        )
    }

    override fun getServiceName(): String {
        return "RealtimeTransmission"
    }

    override fun getHeadersKey(): String {
        return "serverRealtimeTransmissionHeaders"
    }

    override fun getServerKey(): String {
        return "serverRealtimeTransmission"
    }

    override fun getDisplayName(): String {
        return "RealtimeTransmission"
    }

    override fun getConnectorName(): String {
        return "realtimetransmission"
    }

    override fun addDebugDomain(debugDomain: DebugDomainOverride, domainParts: MutableList<String>) {
        // The dev and test names are each added as a single label, and mock adds nothing. Any
        // other name that reaches this method goes to throwUnsupportedDebugDomain.
        when (debugDomain.debugDomain) {
            "realtimetransmission-dev" -> domainParts.add("realtimetransmission-dev")
            "realtimetransmission-test" -> domainParts.add("realtimetransmission-test")
            "mock" -> {}
            else -> throwUnsupportedDebugDomain(debugDomain)
        }
    }

    override fun addDefaultDomains(domainParts: MutableList<String>) {
        // Two labels are appended in a fixed order: the service label, then the store label.
        domainParts.add("realtimetransmission")
        domainParts.add("examplestore")
    }
}
