/*
 * Bundles a comparison group with a receiver scope for ComparisonProduct values into one
 * serializable parameter object.
 */
package cz.pridador.base.lib.comparison.model.data

import app.marker3.CollectorScope
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import kotlinx.serialization.Serializable

/**
 * Serialization needs serializers for both ComparisonGroup and CollectorScope.
 */
@Serializable
data class PickProductInGroupParams(
    val group: ComparisonGroup,
    val resultReceiver: CollectorScope<ComparisonProduct>,
)
