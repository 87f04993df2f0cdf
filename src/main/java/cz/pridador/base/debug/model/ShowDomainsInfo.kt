package cz.pridador.base.debug.model

import app.resource.LocalizedText as StreamName

/**
 * Domains listed for a server, with the production domain label.
 */
data class ShowDomainsInfo(
    val productionDomainName: StreamName,
    val serverName: String?,
    val domains: List<String>,
)
