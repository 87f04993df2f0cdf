/*
 * Holds one serializable visual-search hit: the descriptor required by SelfEntity, a match score,
 * and an optional thumbnail and name.
 */
package cz.pridador.base.lib.catalog.visual.search.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
data class VisualSearchResult(
    override val self: Descriptor,
    val score: Float,
    val thumbnail: String?,
    val name: String?
) : SelfEntity
