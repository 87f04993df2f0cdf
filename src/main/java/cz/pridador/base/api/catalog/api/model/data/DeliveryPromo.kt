/*
 * Maps a delivery promotion from the response into a model with its converted click action and a
 * promo type.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.response.DeliveryPromo as DeliveryPromoDto

public data class DeliveryPromo(
    val title: String,
    val imageUrl: String,
    val action: AppAction,
    val type: Type
) {
    public enum class Type { ALZA_BOX, ALZA_EXPRESS_BIG_WHITE, ALZA_EXPRESS_TELEVISION, ALZA_EXPRESS_BUILT_IN }

    public constructor(response: DeliveryPromoDto) : this(
        title = response.title,
        imageUrl = response.imageUrl,
        action = response.clickAction.toAppAction(),
        type = Type.values().getOrElse(response.type) { Type.ALZA_BOX }
    )
}
