/*
 * Serializable icon model with a required image string, nullable text and a nullable click action.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ProductIcon(
    val text: String?,
    val image: String,
    val clickAction: AppAction?
)
