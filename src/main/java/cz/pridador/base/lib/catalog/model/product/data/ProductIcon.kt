/*
 * Serializable product icon data: a required image string with optional text and an optional
 * clickAction.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ProductIcon(
    val text: String?,
    val image: String,
    val clickAction: AppAction?
)
