/*
 * Implements a one-argument function whose behaviour depends on an integer kind fixed at
 * construction, with delegate and context cast to what that kind expects. Kind 0 reduces a
 * RouterProxyViewState by a RouterEffect, as RouterProxyStateMapper builds it. Kinds 1 to 3
 * forward the input and context to a delegate function. Any other kind wraps the input in a
 * DispatchedCall with a fresh id.
 */
package app.flow9

import app.mvi.Response
import app.router.command.Command
import app.router.command.CompleteOnboardingEffect
import app.router.command.Error
import app.router.command.HideProgressEffect
import app.router.command.RouterEffect
import app.router.command.ShowProgressEffect
import app.ui.dispatch.DispatchIds
import app.ui.dispatch.DispatchInput
import app.ui.dispatch.DispatchedCall
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import app.common.util.ErrorHandler

// Several small lambdas share this class; kind selects which one runs.
class BririNoLambda(
    private val delegate: Any,
    private val kind: Int,
    private val context: Any,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = input as RouterProxyViewState
                // The delegate must be a RouterEffect, and an effect type not matched here throws
                // NoWhenBranchMatchedException.
                return when (val effect = delegate as RouterEffect) {
                    is ShowProgressEffect -> state.copy(progressDialogVisible = true)
                    is Command -> state.copy(sideEffect = effect.command)
                    is CompleteOnboardingEffect -> state.copy(onboardingFinished = true)
                    is HideProgressEffect -> state.copy(progressDialogVisible = false)
                    is Error -> {
                        (context as RouterProxyViewModel).messages
                            .showMessage(ErrorEventMessage(ErrorHandler.toMessage(effect.error)))
                        // An error shows a message through the context view model and also hides
                        // the progress dialog, so a failed step does not leave it shown.
                        state.copy(progressDialogVisible = false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val state = input as Response
                return (delegate as (Response, Any) -> Response).invoke(state, context)
            }
            2 -> {
                val index = (input as Number).toInt()
                // The input number is both the index passed to the delegate and the position read
                // from the context list. An index outside the list throws
                // IndexOutOfBoundsException.
                return (delegate as (Int, Any?) -> Any?).invoke(index, (context as ArrayList<*>)[index])
            }
            3 -> {
                val index = (input as Number).toInt()
                return (delegate as (Int, Any?) -> Any?).invoke(index, (context as ArrayList<*>)[index])
            }
            else -> {
                val dispatchInput = input as DispatchInput
                // The shared counter is read and advanced under DispatchIds.lock, so two calls
                // through this path cannot get the same id. For example, nextId 7 yields id 7 and
                // leaves 8.
                val id = synchronized(DispatchIds.lock) {
                    val current = DispatchIds.nextId
                    DispatchIds.nextId = current + 1
                    current
                }
                return DispatchedCall(
                    id,
                    dispatchInput,
                    delegate as Function1<Any?, Any?>,
                    context as Function1<Any?, Any?>
                )
            }
        }
    }
}
