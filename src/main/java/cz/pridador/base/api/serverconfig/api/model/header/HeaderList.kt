/*
 * Wraps a list of server headers, empty when none are given.
 */
package cz.pridador.base.api.serverconfig.api.model.header

data class HeaderList(val headers: List<ServerConfigHeader> = emptyList())
