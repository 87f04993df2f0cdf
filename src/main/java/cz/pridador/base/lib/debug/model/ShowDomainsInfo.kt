/*
 * Carries the localized production domain name, a nullable server name and the domains to show.
 */
package cz.pridador.base.lib.debug.model

import app.resource.LocalizedText

data class ShowDomainsInfo(
    val productionDomainName: LocalizedText,
    val serverName: String?,
    val domains: List<String>,
)
