/*
 * Turns an error value into a visible error message and the state change that follows it, with
 * caseIndex choosing the branch. Every branch first passes an ErrorEventMessage, with null as its
 * second argument, to messagePresenter. It then returns either viewModel.noChange or a reducer
 * built by BaseViewModel.createReducer for viewModel. The expected argument type depends on the
 * branch, so each caseIndex must be paired with the matching kind of value.
 */
package app.feedback4

import additionalservices.view.ValueStateReducer
import app.intent.mapping.BririNoFunction
import app.mvi.BaseViewModel
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui2.ErrorMessageMapper
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel

/**
 * Error callback of the feedback section: shows an error message and returns the
 * resulting state change selected by [caseIndex].
 */
class FeedbackSectionLoader(
    val messagePresenter: EventMessagePresenter,
    val viewModel: FeedbackViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Cases 0, 1 and 4 behave alike: the text is shown as is and the state is left
                // unchanged. A null or differently typed argument makes the cast throw before any
                // message is shown.
                val reason = obj as LocalizedText
                messagePresenter.showMessage(ErrorEventMessage(reason, null))
                return viewModel.noChange
            }
            1 -> {
                val reason = obj as LocalizedText
                messagePresenter.showMessage(ErrorEventMessage(reason, null))
                return viewModel.noChange
            }
            2 -> {
                val resourceState = obj as ResourceStateBase
                // The same resource state is both mapped to message text and passed to
                // ValueStateReducer with 8; case 3 differs only in passing 9.
                messagePresenter.showMessage(ErrorEventMessage(ErrorMessageMapper.map(resourceState), null))
                return BaseViewModel.createReducer(viewModel, ValueStateReducer(resourceState, 8))
            }
            3 -> {
                val resourceState = obj as ResourceStateBase
                messagePresenter.showMessage(ErrorEventMessage(ErrorMessageMapper.map(resourceState), null))
                return BaseViewModel.createReducer(viewModel, ValueStateReducer(resourceState, 9))
            }
            4 -> {
                val localizedText = obj as LocalizedText
                messagePresenter.showMessage(ErrorEventMessage(localizedText, null))
                return viewModel.noChange
            }
            else -> {
                val text = obj as LocalizedText
                messagePresenter.showMessage(ErrorEventMessage(text, null))
                // Any caseIndex outside 0 to 4, including negative values, lands here and returns
                // a reducer instead of noChange.
                return BaseViewModel.createReducer(viewModel, BririNoFunction(19))
            }
        }
    }
}
