/*
 * One selectable radius choice with its value, display label and selection flag.
 */
package cz.pridador.base.lib.delivery.personal.model.data.filter

data class RadiusItem(
    val value: String,
    val label: String,
    val selected: Boolean
)
