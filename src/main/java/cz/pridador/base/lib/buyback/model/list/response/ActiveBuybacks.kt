/*
 * Wraps the active buyback entries into one serializable list response.
 */
package cz.pridador.base.lib.buyback.model.list.response

import kotlinx.serialization.Serializable

@Serializable
class ActiveBuybacks(
    val buyouts: List<ActiveBuyback>,
)
