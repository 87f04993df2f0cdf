package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.lib.comparison.model.data.Direction

/**
 * Moves one product in a direction within a group; as a GroupProductAction it exposes group, and
 * toString labels it Shift.
 */
data class ShiftProduct(override val group: ComparisonGroup, val product: ComparisonProduct, val direction: Direction) : GroupProductAction {
    override fun toString(): String = "Shift(group=$group, product=$product, direction=$direction)"
}
