/*
 * Pairs a permission's display title and name with its granted state.
 */
package cz.pridador.base.debug.model

data class Permission(
    val title: String,
    val name: String,
    val isGranted: Boolean,
)
