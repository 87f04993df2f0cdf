/*
 * Dispatches callbacks for one FastCheckoutViewModel, and the constructor's kind fixes the branch
 * for every call. Kind 0 forwards the argument as an intent and returns Unit. Kind 2 shows an
 * error message and returns sharedState. Every other kind casts the argument, wraps it in an
 * action and returns the result of createReducer for the view model and that action.
 */
package cart.content.ui

import cz.pridador.base.cart.content.model.data.FastCheckoutDialog
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.guide.flow.ModifierLambda
import app.ui2.ErrorMessageMapper
import app.resourcestate.ResourceStateBase
import app.ui.message.ErrorEventMessage
import app.mvi.createReducer
import app.emit4.ErrorStateMutator
import app.emit4.StateLambda
import app.catalog.localtitle.SideEffectAction
import app.resource.LocalizedText

/**
 * Callbacks of the fast checkout view model; [kind] selects the branch.
 */
class FastCheckoutEffectHandler(
    private val viewModel: FastCheckoutViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val intent = o as FastCheckoutIntent
                viewModel.onIntent(intent)
                Unit
            }
            1 -> {
                // Kinds 1, 3 and 7 differ only in the number handed to SideEffectAction: 10, 11
                // and 12.
                createReducer(viewModel, SideEffectAction(o as SideEffect, 10))
            }
            2 -> {
                val error = o as ResourceStateBase
                val viewModel = this.viewModel
                // The error is mapped to message text and shown with a null second value; the view
                // model's sharedState is then returned unchanged.
                viewModel.messagePresenter.show(ErrorEventMessage(ErrorMessageMapper.map(error), null))
                viewModel.sharedState
            }
            3 -> {
                createReducer(viewModel, SideEffectAction(o as SideEffect, 11))
            }
            4 -> {
                val text = o as LocalizedText
                createReducer(viewModel, StateLambda(viewModel, 5, text))
            }
            5 -> {
                createReducer(viewModel, ModifierLambda(22, o as FastCheckoutDialog))
            }
            6 -> {
                createReducer(viewModel, ErrorStateMutator(o as ResourceStateBase, 2))
            }
            7 -> {
                createReducer(viewModel, SideEffectAction(o as SideEffect, 12))
            }
            else -> {
                // Any kind outside 0 to 7, including negative values, lands here, so the argument
                // must then be a Throwable or the cast throws ClassCastException.
                createReducer(viewModel, StateLambda(viewModel, 4, o as Throwable))
            }
        }
    }
}
