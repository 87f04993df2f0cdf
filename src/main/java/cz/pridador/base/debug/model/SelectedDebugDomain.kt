/*
 * Holds a selected domain string and an optional server name.
 */
package cz.pridador.base.debug.model

data class SelectedDebugDomain(
    val serverName: String?,
    val domain: String,
)
