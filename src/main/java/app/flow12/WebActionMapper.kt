/*
 * Turns the web view model's callbacks into Function1 values. Incoming flows are wrapped in
 * UseCaseFlow or MappedUseCaseFlow bound to the view model. Navigation commands, side effects and
 * events become reducers from viewModel.createReducer, built on FinishCommandStateMapper,
 * SideEffectStateUpdater, BririNo or ServiceStateMapper. Error texts are first sent to
 * viewModel.messages as ErrorEventMessage with a null second argument. Kinds 19 and above pass the
 * command back to the view model as WebIntent.OnNavigation and return Unit.
 */
package app.flow12

import app.commodity.SideEffectStateUpdater
import app.event.ViewEvent
import app.modifier.BririNo
import app.mvi.createReducer
import app.resource.LocalizedText
import app.shared.SuspendViewModelAction
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.transformLatest

class WebActionMapper(
    private val viewModel: WebViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        // kind selects which of the view model's callbacks this instance stands for
        return when (kind) {
            // transformLatest cancels the SuspendViewModelAction still running for an older value
            // as soon as the source emits again, so only the newest value's work reaches
            // MappedUseCaseFlow.
            0 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                MappedUseCaseFlow(
                    (
                        flow).transformLatest(
                        SuspendViewModelAction(
                            null,
                            viewModel,
                            11
                        )
                    ),
                    viewModel,
                    0
                )
            }

            // Kinds 1, 6, 9 and 11 all turn a finish command into a reducer and differ only in the
            // FinishCommandStateMapper kind. Kinds 1 and 11 set navCommand, kind 9 also clears
            // progress, and kind 6 emits a FinishWebCommand side effect instead.
            1 -> {
                val command = param1 as NavCommandWithFinish
                viewModel.createReducer(
                    FinishCommandStateMapper(
                        command,
                        0
                    )
                )
            }

            // Kinds 2 and 12 to 18 pass the flow to UseCaseFlow unchanged and differ only in the
            // number given as its third argument.
            2 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(
                    flow,
                    viewModel,
                    0
                )
            }

            3 -> {
                val effect = param1 as SideEffect
                viewModel.createReducer(
                    SideEffectStateUpdater(
                        effect,
                        6
                    )
                )
            }

            // The event's content is not read; only its type is checked by the cast.
            4 -> {
                param1 as ViewEvent
                viewModel.createReducer(
                    BririNo(
                        27
                    )
                )
            }

            // Kinds 5 and 8 accept a null text. The message is sent only when a text is present,
            // but the reducer is built either way, so state changes even with no message. Kind 8
            // uses ServiceStateMapper kind 0, which puts the web screen into its error view.
            5 -> {
                (param1 as LocalizedText?)?.let {
                    viewModel.messages.send(
                        ErrorEventMessage(
                            it,
                            null
                        )
                    )
                }
                viewModel.createReducer(
                    BririNo(
                        29
                    )
                )
            }

            6 -> {
                val command = param1 as NavCommandWithFinish
                viewModel.createReducer(
                    FinishCommandStateMapper(
                        command,
                        3
                    )
                )
            }

            // Kinds 7 and 10 require a non-null text and return viewModel.reducer instead of
            // building a new reducer.
            7 -> {
                viewModel.messages.send(
                    ErrorEventMessage(
                        param1 as LocalizedText,
                        null
                    )
                )
                viewModel.reducer
            }

            8 -> {
                (param1 as LocalizedText?)?.let {
                    viewModel.messages.send(
                        ErrorEventMessage(
                            it,
                            null
                        )
                    )
                }
                viewModel.createReducer(
                    ServiceStateMapper(
                        0
                    )
                )
            }

            9 -> {
                val command = param1 as NavCommandWithFinish
                viewModel.createReducer(
                    FinishCommandStateMapper(
                        command,
                        2
                    )
                )
            }

            10 -> {
                viewModel.messages.send(
                    ErrorEventMessage(
                        param1 as LocalizedText,
                        null
                    )
                )
                viewModel.reducer
            }

            11 -> {
                val command = param1 as NavCommandWithFinish
                viewModel.createReducer(
                    FinishCommandStateMapper(
                        command,
                        1
                    )
                )
            }

            12 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(flow, viewModel, 7)
            }

            13 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(flow, viewModel, 5)
            }

            14 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(flow, viewModel, 6)
            }

            15 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(flow, viewModel, 4)
            }

            16 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(flow, viewModel, 3)
            }

            17 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(flow, viewModel, 2)
            }

            18 -> {
                val flow = param1 as kotlinx.coroutines.flow.Flow<*>
                UseCaseFlow(flow, viewModel, 1)
            }

            // Kinds 19 and above re-enter the view model through onIntent and give Unit as the
            // result.
            19 -> {
                val command = param1 as NavCommandWithFinish
                viewModel.onIntent(
                    WebIntent.OnNavigation(command)
                )
                Unit
            }

            else -> {
                val command = param1 as NavCommandWithFinish
                viewModel.onIntent(
                    WebIntent.OnNavigation(command)
                )
                Unit
            }
        }
    }
}
