/*
 * Turns a resource error into a new screen state. The constructor fixes the error and a case
 * number, and each invoke call casts its argument to the state type that case expects and returns
 * a copy with error fields filled. Cases 0 and 1 mark a subscription overview as failed. Cases 2,
 * 3, 8 and the default wrap the error in ErrorResult on their own state types. Cases 3 through 7
 * also attach a one-shot message whose text is mapped from the same error.
 */
package app.emit4

import app.checkout.ScreenState
import app.flow29.ActivationWaitingViewState
import app.flow30.ParamListStateHolder
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import order.question.OrderQuestionViewState
import app.resourcestate.ResourceStateBase
import calnevik.OblaVelCancellationViewState
import themesettings.ThemeSettingsViewState
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper
import cz.pridador.base.lib.oblavel.model.data.OblaVelContentState

/**
 * value picks the branch in invoke and value1 is the error that every branch records; both are
 * fixed at construction, so one instance always applies the same change to any state it receives.
 */
class ErrorStateMutator(
    @JvmField val value1: ResourceStateBase,
    @JvmField val value: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument is cast without a check, so a state of another type than the branch expects
     * throws ClassCastException; the input is not modified, and each branch returns a new object
     * made with copy.
     */
    override fun invoke(value: Any?): Any? {
        when (this.value) {
            0 -> {
                return (value as SubscriptionViewState).copy(
                    overview = OblaVelContentState.Error(value1),
                )
            }

            1 -> {
                return (value as SubscriptionViewState).copy(
                    overview = OblaVelContentState.Error(value1),
                )
            }

            2 -> {
                return (value as ScreenState).copy(
                    result = ErrorResult(value1),
                )
            }

            3 -> {
                value as ActivationWaitingViewState

                // Both the state field and the message come from value1, so one error yields both
                // the failure result and its text.
                return value.copy(
                    state = ErrorResult(value1),
                    message = OneShotEvent(
                        ErrorEventMessage(ErrorMessageMapper.toErrorText(value1), null),
                    ),
                )
            }

            4 -> {
                // Cases 4 to 7 share this body: only message changes, and copy carries every other
                // field of the holder over.
                value as ParamListStateHolder

                return value.copy(
                    message = OneShotEvent(
                        ErrorEventMessage(ErrorMessageMapper.toErrorText(value1), null),
                    ),
                )
            }

            5 -> {
                value as ParamListStateHolder

                return value.copy(
                    message = OneShotEvent(
                        ErrorEventMessage(ErrorMessageMapper.toErrorText(value1), null),
                    ),
                )
            }

            6 -> {
                value as ParamListStateHolder

                return value.copy(
                    message = OneShotEvent(
                        ErrorEventMessage(ErrorMessageMapper.toErrorText(value1), null),
                    ),
                )
            }

            7 -> {
                value as ParamListStateHolder

                return value.copy(
                    message = OneShotEvent(
                        ErrorEventMessage(ErrorMessageMapper.toErrorText(value1), null),
                    ),
                )
            }

            8 -> {
                value as OrderQuestionViewState

                return value.copy(
                    questionsState = ErrorResult(value1),
                )
            }

            9 -> {
                value as ThemeSettingsViewState

                // The error event is built, but the copy keeps every field unchanged.
                OneShotEvent(
                    ErrorEventMessage(ErrorMessageMapper.toErrorText(value1), null),
                )

                return value.copy()
            }

            else -> {
                // Any value outside 0..9 lands here and requires an
                // OblaVelCancellationViewState.
                value as OblaVelCancellationViewState

                return value.copy(
                    reasons = ErrorResult(value1),
                )
            }
        }
    }
}
