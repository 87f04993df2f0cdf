package app.delivery.ui2

import app.mvi.Response
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * View state of the delivery and payment options sheet (DeliveryOptionsViewModel): the options
 * the sheet was opened with ([items], null until OnViewInitialized delivered them) and the
 * pending side effect ([effect]: the web page or info popup of an option's info click).
 */
data class DeliveryOptionsState(
    val items: DelPayOptions?,
    val effect: SideEffect
) : Response {

    /**
     * Initial state: no options yet and a side effect that does nothing.
     */
    constructor() : this(null, SideEffect.doNothing())
}
