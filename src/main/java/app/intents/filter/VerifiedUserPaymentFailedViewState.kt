package app.intents.filter

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import app.ui.message.ViewStateMarker

/**
 * View state of VerifiedUserPaymentFailedViewModel: the loaded content, the one-shot message and
 * the progress dialog flag, as its reducers (RecipientViewStateReducer 22/23, DeliveryVariantsStep
 * 26-28, flow24 BririNoFunction1) copy them. The view model starts it with no arguments.
 */
data class VerifiedUserPaymentFailedViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
) : Response,
    ViewStateMarker
