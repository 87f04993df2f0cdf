package order.cancel

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LabelFactory
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * @property reasonsTitle string object containing a title for selecting reasons
 * @property contentState [DataHolder] with the screen content
 * @property isCancelEnabled enables the cancel button
 * @property reasonDescriptionNeeded enables text description input
 * @property reasonDescription user's description of reasons
 */
internal data class OrderCancelViewState(
    val reasonsTitle: LocalizedText,
    val contentState: DataHolder<*>,
    val isCancelEnabled: Boolean,
    val reasonDescriptionNeeded: Boolean,
    val reasonDescription: String,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>
) : Response,
    SideEffectViewState,
    ViewStateMarker {
    /**
     * The initial state has empty content, the cancel button disabled, no side effect and an empty
     * message event, so nothing is shown or triggered before content loads.
     */
    constructor() : this(
        LabelFactory.create(""),
        PrilaNorEmpty,
        false,
        false,
        "",
        false,
        SideEffect.doNothing(),
        OneShotEvent(null),
    )
}
