/*
 * A single function object whose integer kind, fixed at construction, picks which conversion
 * invoke applies to its untyped argument. Most kinds cast the value to one state or data type and
 * return either a new event wrapping it or a copy with a flag, content state or side effect
 * changed. A value of the wrong type for the kind makes the cast throw.
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodOption
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodSection
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import app.resource.LocalizedText
import app.flow21.OrdersPerProductViewState
import app.wizard.effects.AppRatingViewState
import app.wizard2.WizardState
import app.mvi.DefaultPaymentStyle
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.LoadedState2
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.chat.detail.ChatViewState
import app.discussion.write.DiscussionWritePostViewState
import app.form.ScreenState
import app.form.ScreenFormState
import app.action.ActionExecutor
import app.text.StringParser

// Each kind selects one small mapping function.
class StateTransform(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kinds outside 0 to 28, negative ones included, fall to the else branch, which parses the
        // value as a String.
        return when (kind) {
            // Kinds 0 and 3 both wrap a LocalizedText, as an ErrorEffect intent and an ErrorState
            // event respectively.
            0 -> {
                val error = value as LocalizedText
                ErrorEffect(message = error)
            }
            1 -> {
                val params = value as MelmeTecParams
                StepParamsState(params = params)
            }
            2 -> {
                val items = value as MelmeTecItems
                SuccessState(items = items)
            }
            3 -> {
                val error = value as LocalizedText
                ErrorState(message = error)
            }
            // Kinds 4 and 5 produce the same result: a copy with the progress dialog shown.
            4 -> (value as OrdersPerProductViewState).copy(progressDialogVisible = true)
            5 -> (value as OrdersPerProductViewState).copy(progressDialogVisible = true)
            6 -> {
                val option = value as QuickOrderPaymentMethodOption
                QuickOrderPaymentMethodSection.blankLabel(option)
            }
            7 -> (value as AppRatingViewState).copy(message = LoadedState2(null))
            8 -> (value as WizardState).copy(contentState = ErrorResult())
            9 -> (value as WizardState).copy(contentState = ErrorResult())
            10 -> {
                // With selectedPageIndex 2 and lastScreenIndex 4 the copy gets index 3; at index
                // 4, or when the content is not a SuccessResult, the state comes back unchanged.
                var state = value as WizardState
                // Move on to the next wizard page while one is left.
                state.contentState.let { contentState ->
                    if (contentState is SuccessResult<*>) {
                        val wizardInfoResult = contentState.value as WizardInfo
                        if (wizardInfoResult.selectedPageIndex < wizardInfoResult.lastScreenIndex) {
                            state = state.copy(
                                contentState = SuccessResult.of(
                                    wizardInfoResult.copy(
                                        selectedPageIndex = wizardInfoResult.selectedPageIndex + 1
                                    )
                                )
                            )
                        }
                    }
                }
                state
            }
            11 -> (value as WizardState).copy(contentState = ErrorResult())
            12 -> (value as WizardState).copy(contentState = PrilaNorEmpty)
            13 -> (value as WizardState).copy(sideEffect = FinishCommand(FinishCommandResult.OK))
            14 -> (value as ScreenState).copy(progressDialogVisible = true)
            // Kind 15 hides the progress dialog and finishes the screen with an OK result in a
            // single copy.
            15 -> (value as ScreenFormState).copy(
                progressDialogVisible = false,
                sideEffect = FinishCommand(FinishCommandResult.OK),
            )
            16 -> (value as ScreenFormState).copy(progressDialogVisible = true)
            17 -> (value as ScreenFormState).copy(progressDialogVisible = true)
            18 -> {
                // Returns whatever run returns, so the result type depends on the executor.
                val onAction = value as ActionExecutor
                onAction.run()
            }
            // Kinds 19 and 20 turn a Sequence or Iterable into its iterator; 21 passes the value
            // through unchanged and 22 reports whether it is null, and both of those accept null
            // input.
            19 -> (value as Sequence<*>).iterator()
            20 -> (value as Iterable<*>).iterator()
            21 -> value
            22 -> (value == null)
            // Sets a one-shot event asking to clear the message box and empties the draft text
            // together.
            23 -> (value as ChatViewState).copy(
                clearMessageBox = OneShotEvent(true),
                draftText = "",
            )
            24 -> (value as ChatViewState).copy(progressDialogVisible = true)
            25 -> (value as ChatViewState).copy(progressDialogVisible = true)
            // Kinds 26 and 27 both reset the footer to DefaultPaymentStyle, differing only in
            // setting an error result versus PrilaNorEmpty content.
            26 -> {
                (value as DiscussionWritePostViewState).copy(
                    contentState = ErrorResult(),
                    footerState = DefaultPaymentStyle,)
            }
            27 -> {
                (value as DiscussionWritePostViewState).copy(
                    contentState = PrilaNorEmpty,
                    footerState = DefaultPaymentStyle,)
            }
            28 -> (value as DiscussionWritePostViewState).copy(progressDialogVisible = true)
            else -> StringParser.parse(value as String)
        }
    }
}
