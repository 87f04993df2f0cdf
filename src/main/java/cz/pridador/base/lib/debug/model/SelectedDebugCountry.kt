/*
 * Wraps the numeric id of the country chosen for debugging.
 */
package cz.pridador.base.lib.debug.model

data class SelectedDebugCountry(
    val id: Int,
)
