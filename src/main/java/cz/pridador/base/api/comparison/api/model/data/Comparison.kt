/*
 * Holds comparison groups and converts the response-layer Comparison into this data model.
 */
package cz.pridador.base.api.comparison.api.model.data

data class Comparison(
    val groups: List<ComparisonGroup>
) {
    /**
     * Keeps group order, converting each response group.
     */
    constructor(response: cz.pridador.base.api.comparison.api.model.response.Comparison) : this(
        groups = response.groups.map { ComparisonGroup(it) }
    )
}
