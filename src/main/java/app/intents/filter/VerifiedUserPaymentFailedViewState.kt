package app.intents.filter

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of VerifiedUserPaymentFailedViewModel: the loaded content, the one-shot message and
 * the progress dialog flag, as its reducers (RecipientViewStateReducer 22/23, DeliveryVariantsStep
 * 26-28, flow24 BririNoFunction1) copy them, and the side effect its action resolvers give
 * (sideeffects.SideEffectReducer 7/8). The view model starts it with no arguments.
 */
data class VerifiedUserPaymentFailedViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response,
    ViewStateMarker,
    SideEffectViewState
