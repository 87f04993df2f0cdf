package cz.pridador.base.lib.buyback.model.state.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * One device state offered for the product: its name, price, description and quality grade.
 */
@Serializable
class BuybackState(
    val title: String,

    val price: String,

    val description: String,

    val quality: Quality,

    /**
     * Action run when the state is picked
     */
    val onActionClick: AppAction,
) {
    @Serializable
    enum class Quality {
        A_PLUS,
        A,
        B,
        C,
        D,
    }
}
