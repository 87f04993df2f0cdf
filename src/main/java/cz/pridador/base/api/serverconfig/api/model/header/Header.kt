/*
 * Pairs a header name and value with a display label and a default value.
 */
package cz.pridador.base.api.serverconfig.api.model.header

data class Header(
    val name: String,
    val value: String,
    val displayName: String,
    val defaultValue: String,
)
