/*
 * Serializable response model bundling a title, an image URL, a click action and an integer type.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * This is a plain class rather than a data class, so instances compare by reference.
 */
@Serializable
class DeliveryPromo(
    val title: String,
    val imageUrl: String,
    val clickAction: AppAction,
    val type: Int,
)
