/*
 * Data-layer visual search match carrying a descriptor, a float score, and an optional thumbnail
 * and name.
 */
package cz.pridador.base.lib.catalog.visual.search.model.data

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class VisualSearchResult(
    override val self: Descriptor,
    val score: Float,
    val thumbnail: String?,
    val name: String?,
): SelfEntity {
    /**
     * Copies the response-layer type field by field, converting only self through
     * Descriptor.toData.
     */
    constructor(response: cz.pridador.base.lib.catalog.visual.search.model.response.VisualSearchResult) : this(
        self = Descriptor.toData(response.self),
        score = response.score,
        thumbnail = response.thumbnail,
        name = response.name,
    )
}
