/*
 * Carries a localized production domain name, an optional server name and a list of domains.
 */
package cz.pridador.base.debug.model

import app.resource.LocalizedText

data class ShowDomainsInfo(
    val productionDomainName: LocalizedText,
    val serverName: String?,
    val domains: List<String>,
)
