/*
 * One sort choice that has its own selection flag and carries nested radius choices.
 */
package cz.pridador.base.lib.delivery.personal.model.data.filter

data class SortItem(
    val value: String,
    val label: String,
    val selected: Boolean,
    val radiusItems: List<RadiusItem>
)
