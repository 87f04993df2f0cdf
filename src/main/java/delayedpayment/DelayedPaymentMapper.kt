/*
 * Wraps the one view model given at construction in ready-made lambdas. Two of them build a state
 * update from their argument and pass it to updateState. One hands a flow to useCaseStateUpdater.
 * The last turns a click into a dispatched intent.
 */
package delayedpayment

import app.mvi.updateState
import app.resource.LocalizedText
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.lib.detail.misc.model.data.DelayedPaymentInfo
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentIntent
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel

/**
 * Callbacks bound to the delayed payment view model.
 */
internal class DelayedPaymentMapper(private val viewModel: DelayedPaymentViewModel) {

    /**
     * Loaded info replaces state through infoBririNo via updateState.
     */
    val onInfoLoaded = { info: DelayedPaymentInfo ->
        viewModel.updateState(infoBririNo(info))
    }

    /**
     * This follows the same path as onInfoLoaded, but for a message text.
     */
    val onMessage = { msg: LocalizedText ->
        viewModel.updateState(messageBririNo(msg))
    }

    /**
     * The flow this lambda is invoked on becomes the first argument, and whatever
     * useCaseStateUpdater returns is handed back.
     */
    val onUseCase: Flow<Any?>.() -> Any = {
        useCaseStateUpdater(this, viewModel)
    }

    /**
     * The clicked title is carried unchanged inside the intent, rather than updating state here.
     */
    val onTermsClicked: (String) -> Unit = { termsTitle ->
        viewModel.dispatch(
            intent = DelayedPaymentIntent.OnTermsClicked(termsTitle)
        )
    }
}
