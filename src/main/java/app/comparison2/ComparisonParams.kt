/*
 * Pairs a count with a comparison group; toString labels it Params.
 */
package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup

data class ComparisonParams(
    val count: Int,
    val group: ComparisonGroup,
) {
    override fun toString(): String = "Params(count=$count, group=$group)"
}
