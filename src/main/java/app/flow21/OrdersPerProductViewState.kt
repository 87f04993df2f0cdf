/*
 * Holds the orders-per-product screen state: loaded content, a one-shot message, the progress
 * dialog flag and the pending side effect.
 */
package app.flow21

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker

internal data class OrdersPerProductViewState(
    val content: DataHolder<*>,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response,
    SideEffectViewState,
    ViewStateMarker {

    /**
     * The no-argument constructor gives the starting state: empty content, a message event holding
     * null, the dialog hidden and a do-nothing side effect.
     */
    constructor() : this(
        content = EmptyDataHolder<Nothing>(),
        message = OneShotEvent<LocalizedText?>(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing()
    )
}
