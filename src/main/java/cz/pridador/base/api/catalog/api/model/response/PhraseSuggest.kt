/*
 * A search phrase suggestion as the API sends it; its click action must be present to decode.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class PhraseSuggest(
    val clickAction: AppAction,
)
