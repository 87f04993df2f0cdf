/*
 * Holds the nullable title and subtitle carried in a search result's emptyInfo.
 */
package cz.pridador.base.lib.order.model.response.commoditymanuals

import kotlinx.serialization.Serializable

@Serializable
class EmptyInfo(
    val title: String?,
    val subtitle: String?,
)
