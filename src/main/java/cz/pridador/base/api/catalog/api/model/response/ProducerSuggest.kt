/*
 * Serializable response model that pairs a click action with an image URL, which may be null.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class ProducerSuggest(
    val clickAction: AppAction,
    val urlImage: String?,
)
