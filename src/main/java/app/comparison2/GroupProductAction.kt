package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup

/** An action on the products of one comparison group: ShiftProduct or SwapProducts. */
interface GroupProductAction {
    val group: ComparisonGroup
}
