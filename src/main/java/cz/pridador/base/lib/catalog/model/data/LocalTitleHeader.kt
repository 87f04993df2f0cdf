/*
 * Holds a title's display name and an optional web link for sharing.
 */
package cz.pridador.base.lib.catalog.model.data

data class LocalTitleHeader(
    val name: String,
    val shareWebLink: String? = null,
)
