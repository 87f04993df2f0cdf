/*
 * Serializable product icon: an image with optional text and an optional click action.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ProductIcon(
    val text: String?,
    val image: String,
    val clickAction: AppAction?,
)
