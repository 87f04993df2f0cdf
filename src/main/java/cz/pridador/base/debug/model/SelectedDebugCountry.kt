/*
 * Holds the single integer id of a selected debug country.
 */
package cz.pridador.base.debug.model

data class SelectedDebugCountry(
    val id: Int,
)
