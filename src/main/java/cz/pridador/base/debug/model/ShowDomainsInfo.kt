package cz.pridador.base.debug.model

import text.StreamName

/**
 * Domains listed for a server, with the production domain label.
 */
data class ShowDomainsInfo(
    val productionDomainName: StreamName,
    val serverName: String?,
    val domains: List<String>,
)
