/*
 * Serializable group of comparison parameters, converted from the response model by passing each
 * parameter through ComparisonParameter's response constructor.
 */
package cz.pridador.base.api.comparison.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class ComparisonParameterGroup(
    val id: Int,
    val groupName: String,
    val parameters: List<ComparisonParameter>
) {

    constructor(response: cz.pridador.base.api.comparison.api.model.response.ComparisonParameterGroup) : this(
        id = response.groupId,
        groupName = response.groupName,
        parameters = response.parameters.map { ComparisonParameter(it) }
    )
}
