/*
 * Adapts a single value from the feedback section into work for viewModel, with caseIndex choosing
 * both the branch and the expected argument type. Branches 0 to 13 build a result without touching
 * viewModel: mostly a reducer from BaseViewModel.createReducer, or, for 4 and 6, a
 * SectionMappingFlow wrapping the given flow. From 14 on, the value is wrapped in a
 * FeedbackSectionIntent and dispatched to viewModel at once, and Unit is returned. An argument of
 * the wrong type makes the cast throw before anything is created or dispatched.
 */
package app.feedback4

import app.address.confirm.StateUpdater as StringStateUpdater
import app.admin.login.StateUpdater
import app.box2box.actions.ScreenBririNo
import app.dispatch.AuthUri
import kotlinx.coroutines.flow.Flow
import app.mvi.BaseViewModel
import app.resource.LocalizedText
import kotlin.Unit
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.feedback.model.data.form.AttachmentItems
import cz.pridador.base.feedback.model.data.form.FeedbackFormItemsWithForm
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormState
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionSwitchItem
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import cz.pridador.base.utils.form.model.request.FileUpload
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import functions.ValueFunction

/**
 * Single-argument callback of the feedback section; [caseIndex] selects whether the argument
 * is turned into a state reducer or forwarded to the view model as an intent.
 */
class SectionIntentDispatcher(
    val viewModel: FeedbackViewModel,
    val caseIndex: Int
) : ValueFunction {

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val value = obj as FeedbackParams
                return BaseViewModel.createReducer(viewModel, StateUpdater(16, value))
            }
            1 -> {
                val code = obj as String
                // Cases 1 and 10 both build StringStateUpdater from the code and differ only in
                // the int they pass, 4 or 5.
                return BaseViewModel.createReducer(viewModel, StringStateUpdater(code, 4))
            }
            2 -> {
                val value = obj as AuthUri
                return BaseViewModel.createReducer(viewModel, StateUpdater(15, value))
            }
            3 -> {
                // This is the only branch that accepts null, because the cast is to a nullable
                // AttachmentItems.
                val value = obj as AttachmentItems?
                return BaseViewModel.createReducer(viewModel, StateUpdater(14, value))
            }
            4 -> {
                // The cast to Flow<Any?> is unchecked: the element type is not verified, so only a
                // non-Flow argument fails here.
                val stream = obj as Flow<Any?>
                // Cases 4 and 6 wrap the same kind of flow and differ only in the last argument of
                // SectionMappingFlow, 0 or 1.
                return SectionMappingFlow(stream, viewModel, 0)
            }
            5 -> {
                val value = obj as FeedbackSectionItems
                // Cases 5 and 7 pass the items to SectionItemsUpdater with 1 and 0, respectively;
                // cases 12 and 13 do the same with ValidationStateUpdater.
                return BaseViewModel.createReducer(viewModel, SectionItemsUpdater(value, 1))
            }
            6 -> {
                val stream = obj as Flow<Any?>
                return SectionMappingFlow(stream, viewModel, 1)
            }
            7 -> {
                val value = obj as FeedbackSectionItems
                return BaseViewModel.createReducer(viewModel, SectionItemsUpdater(value, 0))
            }
            8 -> {
                val value = obj as FeedbackFormState
                return BaseViewModel.createReducer(viewModel, StateUpdater(17, value))
            }
            9 -> {
                val form = obj as FeedbackFormItemsWithForm
                return BaseViewModel.createReducer(viewModel, StateUpdater(13, form))
            }
            10 -> {
                val code = obj as String
                return BaseViewModel.createReducer(viewModel, StringStateUpdater(code, 5))
            }
            11 -> {
                val text = obj as LocalizedText
                return BaseViewModel.createReducer(viewModel, ScreenBririNo(text, 1))
            }
            12 -> {
                val value = obj as ValidationState
                return BaseViewModel.createReducer(viewModel, ValidationStateUpdater(value, 1))
            }
            13 -> {
                val value = obj as ValidationState
                return BaseViewModel.createReducer(viewModel, ValidationStateUpdater(value, 0))
            }
            14 -> {
                val value = obj as AuthUri
                // In this branch and the ones after it, the work is done by dispatch itself, and
                // the returned Unit carries no state change.
                viewModel.dispatch(FeedbackSectionIntent.OnFileAdded(value))
                return Unit
            }
            15 -> {
                val code = obj as String
                viewModel.dispatch(FeedbackSectionIntent.OnReasonClicked(code))
                return Unit
            }
            16 -> {
                val text = obj as String
                viewModel.dispatch(FeedbackSectionIntent.OnEmailChanged(text))
                return Unit
            }
            17 -> {
                val text = obj as String
                viewModel.dispatch(FeedbackSectionIntent.OnCommentChanged(text))
                return Unit
            }
            18 -> {
                val value = obj as FileUpload
                viewModel.dispatch(FeedbackSectionIntent.OnRemoveClicked(value))
                return Unit
            }
            19 -> {
                val button = obj as MenuItem.Button
                viewModel.dispatch(FeedbackSectionIntent.OnSectionClicked(button))
                return Unit
            }
            else -> {
                val value = obj as FeedbackSectionSwitchItem
                // Any caseIndex above 19 or below 0 is treated as a switch click, so the argument
                // must be a FeedbackSectionSwitchItem.
                viewModel.dispatch(FeedbackSectionIntent.OnSwitchClicked(value))
                return Unit
            }
        }
    }
}
