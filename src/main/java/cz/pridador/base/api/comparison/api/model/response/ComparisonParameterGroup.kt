package cz.pridador.base.api.comparison.api.model.response

import kotlinx.serialization.Serializable

/** One group of compared parameters as the API sends it. */
@Serializable
class ComparisonParameterGroup(
    val groupId: Int,
    val groupName: String,
    val parameters: List<ComparisonParameter>,
)
