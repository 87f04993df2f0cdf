package app.cart.flow

import cartstate.UpdateStateModifier
import cartstate.ViewStateModifier
import cart.content.ui.CartContentIntentFunction
import app.flow27.CartContentErrorData
import app.flow27.CartContentLoadedData
import app.flow27.CartContentUpdate
import cartupdate.CartContentUpdateBase
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import dialogs.DialogEvent
import dialogstate.DialogEventModifier
import errors.errorText
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui.message.SuccessEventMessage
import mvi.executeAction
import app.resource.LocalizedText

// Handles the cart content events; [kind] selects which one.
class CartContentEventHandler(
    private val viewModel: CartContentViewModel,
    private val messageChannel: EventMessagePresenter,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Same fields with the first two arguments swapped, so callers holding the presenter first can
     * build it too.
     */
    constructor(
        messageChannel: EventMessagePresenter,
        viewModel: CartContentViewModel,
        kind: Int
    ) : this(viewModel, messageChannel, kind)

    /**
     * Each kind expects one value type; passing another throws a ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val msg = value as LocalizedText
                // The error message is shown before the state action, so it appears even if the
                // action only updates the view.
                messageChannel.showMessage(ErrorEventMessage(msg, null))
                viewModel.executeAction(ViewStateModifier(13))
            }

            1 -> {
                val msg = value as LocalizedText
                messageChannel.showMessage(ErrorEventMessage(msg, null))
                viewModel.executeAction(ViewStateModifier(11))
            }

            2 -> {
                val event = value as DialogEvent
                viewModel.executeAction(DialogEventModifier(messageChannel, event, 1))
            }

            3 -> {
                val error = value as Throwable
                // The throwable is turned into display text here, so callers pass the raw error.
                messageChannel.showMessage(ErrorEventMessage(errorText(error), null))
                viewModel.executeAction(ViewStateModifier(10))
            }

            4 -> {
                val update = value as CartContentUpdateBase
                // One intent function is built per update and handed to the state modifier that
                // maps the frequently purchased data.
                val stateMapper = CartContentIntentFunction(viewModel, 26)
                // Only these three update types are handled; any other subtype is silently ignored
                // and returns Unit.
                when (update) {
                    is CartContentUpdate ->
                        viewModel.executeAction(ContentBririNo(stateMapper, update))

                    is CartContentLoadedData ->
                        viewModel.executeAction(ContentBririNo(update, stateMapper))

                    is CartContentErrorData -> {
                        messageChannel.showMessage(ErrorEventMessage(errorText(update.error), null))
                        viewModel.executeAction(UpdateStateModifier(1, update))
                    }
                }
            }

            else -> {
                val msg = value as LocalizedText
                // The only branch that shows a success message instead of an error.
                messageChannel.showMessage(SuccessEventMessage(msg, null))
                viewModel.executeAction(ViewStateModifier(17))
            }
        }
    }
}
