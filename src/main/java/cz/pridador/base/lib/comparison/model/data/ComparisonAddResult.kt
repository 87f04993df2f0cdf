/*
 * Immutable value pairing a ComparisonGroup with an added-item index.
 */
package cz.pridador.base.lib.comparison.model.data

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup

data class ComparisonAddResult(val addedItemIdx: Int, val group: ComparisonGroup)
