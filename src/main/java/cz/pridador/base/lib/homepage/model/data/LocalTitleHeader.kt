/*
 * Holds a display name and an optional web link, null unless given.
 */
package cz.pridador.base.lib.homepage.model.data

data class LocalTitleHeader(
    val name: String,
    val shareWebLink: String? = null
)
