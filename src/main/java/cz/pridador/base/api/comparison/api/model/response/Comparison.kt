package cz.pridador.base.api.comparison.api.model.response

import kotlinx.serialization.Serializable

/** The comparison as the API sends it: its groups, in order. */
@Serializable
class Comparison(
    val groups: List<ComparisonGroup>,
)
