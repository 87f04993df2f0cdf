/*
 * Adapts the write-post screen's untyped callbacks into work on DiscussionWriteViewModel: it casts
 * the incoming value to the type that the chosen branch expects. Ids 0 to 7 become
 * DiscussionWritePostIntent dispatches and return Unit. Ids 8 to 12 wrap the value in an action
 * passed to sendAction, and 13 or any other id launches a UseCaseBlock in the given
 * UseCaseStateScope. A value of the wrong type or null makes the cast throw.
 */
package discussion.ui

import app.flow3.UseCaseStateScope
import app.flow3.launchUseCase
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.resourcestate.DialogOutput
import app.mvi.sendAction
import app.resource.LocalizedText
import changepassword.state.MessageAction
import app.complaint3.StateAction
import app.flow21.SideEffectStateReducer
import app.serial.OutputAction
import app.discussion.write.UseCaseBlock
import app.discussion.state.PickerOutput

// Callbacks of the write-post screen and its view model, selected by [id].
class WritePostHandler(
    @JvmField val viewModel: DiscussionWriteViewModel,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Ids 0 and 7, 1 and 4, 2 and 5, and 3 and 6 dispatch the same intents.
        when (id) {
            0 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnNotificationsCheckedChanged(value as Boolean))
                return Unit
            }
            1 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnTextChanged(value as String))
                return Unit
            }
            2 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnAnonymousCheckedChanged(value as Boolean))
                return Unit
            }
            3 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnEmailChanged(value as String))
                return Unit
            }
            4 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnTextChanged(value as String))
                return Unit
            }
            5 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnAnonymousCheckedChanged(value as Boolean))
                return Unit
            }
            6 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnEmailChanged(value as String))
                return Unit
            }
            7 -> {
                viewModel.dispatch(DiscussionWritePostIntent.OnNotificationsCheckedChanged(value as Boolean))
                return Unit
            }
            // For these ids, invoke returns whatever sendAction returns, not Unit.
            8 -> return sendAction(viewModel, SideEffectStateReducer(value as SideEffect, 6))
            9 -> return sendAction(viewModel, MessageAction(value as LocalizedText, 20))
            10 -> return sendAction(viewModel, OutputAction(6, value as DiscussionWritePost))
            11 -> {
                // The cast only checks that the value is a DialogOutput. The action that is sent
                // does not include it.
                value as DialogOutput
                return sendAction(viewModel, StateAction(26))
            }
            12 -> return sendAction(viewModel, OutputAction(5, value as PickerOutput))
            // Id 13 passes 0 to UseCaseBlock. Every other id not matched above, including negative
            // ones, falls through to the branch that passes 1.
            13 -> return launchUseCase(value as UseCaseStateScope, UseCaseBlock(viewModel, null, 0))
            else -> return launchUseCase(value as UseCaseStateScope, UseCaseBlock(viewModel, null, 1))
        }
    }
}
