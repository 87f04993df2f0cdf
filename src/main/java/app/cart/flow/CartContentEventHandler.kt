/*
 * Reacts to one cart content event per instance and returns the reducer built through
 * viewModel.createReducer, sometimes after showing a message through the presenter. Kinds 0, 1 and
 * 3 show an error and differ only in the StateActionDispatcher code. Kind 2 hands the presenter to
 * QuickOrderBririNo, and kind 4 sorts a content update by its runtime type. Every other kind shows
 * a success message.
 */
package app.cart.flow

import app.guide.flow.ModifierLambda
import app.guide.flow.StateActionDispatcher
import cart.content.ui.CartContentIntentFunction
import app.flow27.CartContentErrorData
import app.flow27.CartContentLoadedData
import app.flow27.CartContentUpdate
import app.flow27.DecimalValueChangedContinuation
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import app.resourcestate.ResourceStateBase
import app.quickorder.flow.QuickOrderBririNo
import app.common.util.ErrorHandler
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui.message.SuccessEventMessage
import app.resource.LocalizedText

// Handles the cart content events; [kind] selects which one.
class CartContentEventHandler(
    private val viewModel: CartContentViewModel,
    private val messageChannel: EventMessagePresenter,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Accepts the same arguments with the presenter first and forwards them in the primary order.
     */
    constructor(
        messageChannel: EventMessagePresenter,
        viewModel: CartContentViewModel,
        kind: Int
    ) : this(viewModel, messageChannel, kind)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val msg = value as LocalizedText
                messageChannel.showMessage(ErrorEventMessage(msg, null))
                viewModel.createReducer(StateActionDispatcher(13))
            }

            1 -> {
                val msg = value as LocalizedText
                messageChannel.showMessage(ErrorEventMessage(msg, null))
                viewModel.createReducer(StateActionDispatcher(11))
            }

            2 -> {
                val event = value as ResourceStateBase
                viewModel.createReducer(QuickOrderBririNo(messageChannel, event, 1))
            }

            3 -> {
                val error = value as Throwable
                // Kind 3 receives a Throwable rather than text, so ErrorHandler turns it into a
                // localized message first.
                messageChannel.showMessage(ErrorEventMessage(ErrorHandler.toLocalizedText(error), null))
                viewModel.createReducer(StateActionDispatcher(10))
            }

            4 -> {
                val update = value as DecimalValueChangedContinuation
                val stateMapper = CartContentIntentFunction(viewModel, 26)
                // Each branch picks the ContentBririNo constructor by argument order. With
                // stateMapper first, ContentBririNo takes its partial-update path; with the data
                // first, it takes its loaded-data path. Any other continuation type builds no
                // reducer and yields Unit.
                when (update) {
                    is CartContentUpdate ->
                        viewModel.createReducer(ContentBririNo(stateMapper, update))

                    is CartContentLoadedData ->
                        viewModel.createReducer(ContentBririNo(update, stateMapper))

                    is CartContentErrorData -> {
                        // Error data shows the throwable's message and then uses ModifierLambda
                        // instead of a content reducer.
                        messageChannel.showMessage(ErrorEventMessage(ErrorHandler.toLocalizedText(update.throwable), null))
                        viewModel.createReducer(ModifierLambda(1, update))
                    }

                    else -> Unit
                }
            }

            else -> {
                val msg = value as LocalizedText
                messageChannel.showMessage(SuccessEventMessage(msg, null))
                viewModel.createReducer(StateActionDispatcher(17))
            }
        }
    }
}
