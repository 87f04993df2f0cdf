/*
 * Holds one header's name and value, with display name and default.
 */
package cz.pridador.base.api.serverconfig.api.model.header

data class ServerConfigHeader(val name: String, val value: String, val displayName: String, val defaultValue: String)
