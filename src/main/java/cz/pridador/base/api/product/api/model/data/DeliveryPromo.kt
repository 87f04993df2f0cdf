/*
 * Builds a delivery promotion from a catalog response, converting its click action into an
 * AppAction.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class DeliveryPromo(
    val title: String,
    val imageUrl: String,
    val action: AppAction,
    val type: Type
) {
    enum class Type {
        ALZA_BOX,
        ALZA_EXPRESS_BIG_WHITE,
        ALZA_EXPRESS_TELEVISION,
        ALZA_EXPRESS_BUILT_IN
    }

    /**
     * The numeric response type is used as an index into Type's declaration order. Any
     * out-of-range value, such as -1 or 4, falls back to the first constant. Reordering the
     * constants changes the mapping.
     */
    constructor(response: cz.pridador.base.api.catalog.api.model.response.DeliveryPromo) : this(
        title = response.title,
        imageUrl = response.imageUrl,
        action = response.clickAction.toAppAction(),
        type = Type.values().getOrElse(response.type) { Type.ALZA_BOX }
    )
}
