/*
 * Serializable comparison parameter, built from its response-model counterpart.
 */
package cz.pridador.base.api.comparison.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class ComparisonParameter(
    val name: String,
    val values: List<String>
) {
    /**
     * Null response values become empty strings, so each value keeps its position in the list.
     */
    constructor(response: cz.pridador.base.api.comparison.api.model.response.ComparisonParameter) : this(
        name = response.name,
        values = response.values.map { it ?: "" }
    )
}
