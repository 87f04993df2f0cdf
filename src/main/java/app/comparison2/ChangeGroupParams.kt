/*
 * Pairs a new comparison group with the current one; toString labels both as Params.
 */
package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup

data class ChangeGroupParams(val newGroup: ComparisonGroup, val currentGroup: ComparisonGroup) {
    override fun toString(): String = "Params(newGroup=$newGroup, currentGroup=$currentGroup)"
}
