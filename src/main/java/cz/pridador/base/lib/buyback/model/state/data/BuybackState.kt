package cz.pridador.base.lib.buyback.model.state.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * One device state: name, price, description, quality grade (shown as a coloured badge) and the
 * action run when it is picked.
 */
data class BuybackState(
    val title: String,
    val price: String,
    val description: String,
    val quality: Quality,
    val onActionClick: AppAction,
) {
    enum class Quality {
        A_PLUS,
        A,
        B,
        C,
        D,
    }

    /** The grade keeps its name; the action is mapped to the data model. */
    constructor(response: cz.pridador.base.lib.buyback.model.state.response.BuybackState) : this(
        title = response.title,
        price = response.price,
        description = response.description,
        quality = Quality.valueOf(response.quality.name),
        onActionClick = response.onActionClick.toAppAction(),
    )
}
