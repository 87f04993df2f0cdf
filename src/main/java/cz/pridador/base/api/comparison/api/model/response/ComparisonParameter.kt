package cz.pridador.base.api.comparison.api.model.response

import kotlinx.serialization.Serializable

/** One compared parameter as the API sends it: a value per product, null where a product has none. */
@Serializable
class ComparisonParameter(
    val name: String,
    val values: List<String?>,
)
