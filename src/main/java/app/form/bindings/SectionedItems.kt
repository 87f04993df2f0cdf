/*
 * Pairs each boolean value with its list position (FIRST, MIDDLE, LAST or SINGLE) once, at
 * construction, and exposes the pairs through List delegation. Equality and hash use only the
 * source list, so lists with equal values are equal.
 */
package app.form.bindings

import cz.pridador.base.utils.form.model.data.Value

class SectionedItems(
    val items: List<Value.BooleanValue>
) : List<Pair<ItemPosition, Value.BooleanValue>> by items.mapIndexed({ index, section ->
        Pair(
            when {
                // Size is tested first, so one item is SINGLE rather than FIRST; three items give
                // FIRST, MIDDLE, LAST.
                items.size == 1 -> ItemPosition.SINGLE
                index == 0 -> ItemPosition.FIRST
                index == items.lastIndex -> ItemPosition.LAST
                else -> ItemPosition.MIDDLE
            },
            section
        )
    }) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionedItems) return false
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String {
        return "SectionedItems(items=$items)"
    }
}
