/*
 * Serializable root of the homepage section list, wrapping SectionCategory entries in an item
 * container.
 */
package cz.pridador.base.lib.homepage.model.response.sectionlist

import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import kotlinx.serialization.Serializable

@Serializable
class SectionList(
    val categories: ItemContainerResponse<SectionCategory>
)
