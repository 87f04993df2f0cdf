/*
 * Holds the chosen domain plus a server name that may be null.
 */
package cz.pridador.base.lib.debug.model

data class SelectedDebugDomain(
    val serverName: String?,
    val domain: String,
)
