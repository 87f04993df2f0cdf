/*
 * Holds filter choices built from a Filter, using its filter items as types and the selected sort
 * value as ordering.
 */
package cz.pridador.base.lib.delivery.personal.model.data

import cz.pridador.base.lib.delivery.personal.model.data.filter.Filter
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type

data class FilterParameters(
    val types: List<Type>,
    val ordering: String,
    val radius: String?,
) {
    companion object {
        /**
         * Throws NoSuchElementException if no sort item is selected. Radius is null when no sort
         * item has radius items or none of them is selected.
         */
        fun fromFilter(filter: Filter) = FilterParameters(
            types = filter.filterItems,
            ordering = filter.sortItems.first { it.selected }.value,
            radius = filter.sortItems.firstOrNull { it.radiusItems.isNotEmpty() }
                ?.radiusItems?.firstOrNull { it.selected }?.value,
        )
    }
}
