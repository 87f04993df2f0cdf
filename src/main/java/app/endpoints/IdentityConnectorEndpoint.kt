/*
 * Configures the identity connector service on top of DebugDomainServerConfiguration. It fills in
 * that class's two hooks, which append host labels to a shared mutable list. addDebugDomain
 * handles a selected debug domain name, and addDefaultDomains supplies the default labels. Names
 * and keys are fixed strings, and copyWithCountry rebuilds the endpoint while keeping the current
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

internal class IdentityConnectorEndpoint(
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
         * Accepted debug domain names passed to the superclass. addDebugDomain has its own branch
         * for every entry except the blank one.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("identitymanagement-dev"),
            DebugDomainOverride("phx-test"),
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
        return IdentityConnectorEndpoint(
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
        return "Identity Connector"
    }

    override fun getHeadersKey(): String {
        return "serverIdentityConnectorHeaders"
    }

    override fun getServerKey(): String {
        return "serverIdentityConnector"
    }

    override fun getDisplayName(): String {
        return "IdentityConnector"
    }

    override fun getConnectorName(): String {
        return "identitymanagement"
    }

    override fun addDebugDomain(debugDomain: DebugDomainOverride, domainParts: MutableList<String>) {
        // Appends labels for the selected name. identitymanagement-dev adds one label, phx-test
        // adds identitymanagement then phx-test, and mock adds nothing. Any other name that
        // reaches this method goes to throwUnsupportedDebugDomain.
        when (debugDomain.debugDomain) {
            "identitymanagement-dev" -> domainParts.add("identitymanagement-dev")
            "phx-test" -> {
                domainParts.add("identitymanagement")
                domainParts.add("phx-test")
            }
            "mock" -> {}
            else -> throwUnsupportedDebugDomain(debugDomain)
        }
    }

    override fun addDefaultDomains(domainParts: MutableList<String>) {
        // Appends three labels in a fixed order, and that order is the left-to-right order of the
        // labels in the list.
        domainParts.add("identitymanagement")
        domainParts.add("phoenix")
        domainParts.add("examplestore")
    }
}
