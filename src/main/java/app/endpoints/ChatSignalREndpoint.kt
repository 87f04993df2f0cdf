/*
 * Configures the chat SignalR service on top of DefaultDomainServerConfiguration. It supplies this
 * service's names, keys, accepted debug domains and connector name, and leaves address building to
 * the superclass. copyWithCountry rebuilds the endpoint with a new country, debug domain, IP,
 * port, headers and options, and keeps this instance's interceptorChain.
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

internal class ChatSignalREndpoint(
    country: Country,
    debugDomain: DebugDomainOverride?,
    ipAddress: IpAddress?,
    port: Port?,
    interceptorChain: UserInfo?,
    headers: Headers,
    requestOptions: ServerInfo?
) : DefaultDomainServerConfiguration(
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
         * Debug domain names passed to the superclass. The first one already holds the connector
         * name as its leading label. getConnectorName returns an empty string whenever a non-blank
         * debug domain is set.
         */
        private val debugDomains: List<DebugDomainOverride> = arrayListOf(
            DebugDomainOverride("chatbotsignalr.dev-dmz"),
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
        return ChatSignalREndpoint(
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
        return "chatSignalR"
    }

    override fun getHeadersKey(): String {
        return "serverChatSignalRHeaders"
    }

    override fun getServerKey(): String {
        return "serverChatSignalR"
    }

    override fun getDisplayName(): String {
        return "ChatSignalR"
    }

    override fun getConnectorName(): String {
        // A null or blank debug domain gives chatbotsignalr. Any other value, mock included, gives
        // an empty string, so the superclass receives no connector label for it.
        val domain = debugDomain?.debugDomain
        return when {
            domain == null -> "chatbotsignalr"
            domain.isBlank() -> "chatbotsignalr"
            else -> ""
        }
    }
}
