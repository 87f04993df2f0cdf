/*
 * Serializable wrapper that holds the visual-search hits in a single value list.
 */
package cz.pridador.base.lib.catalog.visual.search.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VisualSearchResults(
    val value: List<VisualSearchResult>
)
