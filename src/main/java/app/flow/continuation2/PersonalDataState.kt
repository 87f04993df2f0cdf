package app.flow.continuation2

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LabelFactory
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Complete view state of the cart summary
 */
data class PersonalDataState(
    /**
     * @see Response.message
     */
    override val message: OneShotEvent<*> = OneShotEvent(null),
    /**
     * @see SideEffectViewState.sideEffect
     */
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    /**
     * Whether the progress dialog is shown
     */
    val progressDialogVisible: Boolean = false,
    /**
     * Return information about which field should be focused on top
     */
    val focusFieldRequest: OneShotEvent<Boolean?> = OneShotEvent(null),
    val contentState: DataHolder<Any> = EmptyDataHolder<Nothing>(),
    val footerState: CartFooterState = CartFooterState(false, null, null, false, LabelFactory.fromString("")),
    val cityZipDialogVisible: Boolean = false,
    /**
     * Id of the basket waiting for completion
     */
    val basketWaitingForCompletion: String? = null
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * The text says CartSummaryViewState, not PersonalDataState, so logs keep that name.
     */
    override fun toString(): String =
        "CartSummaryViewState(message=$message, sideEffect=$sideEffect, progressDialogVisible=$progressDialogVisible" +
            ", focusFieldRequest=$focusFieldRequest, contentState=$contentState, footerState=$footerState" +
            ", cityZipDialogVisible=$cityZipDialogVisible, basketWaitingForCompletion=$basketWaitingForCompletion)"
}
