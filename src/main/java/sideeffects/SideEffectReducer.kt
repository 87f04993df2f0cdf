package sideeffects

import app.intents.filter.VerifiedUserPaymentFailedViewState
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Puts the side effect an action resolver gave into the failed-payment sheet's state and hides
 * the progress dialog its loading callback showed. [kind] is the one VerifiedUserPaymentFailedActions
 * passes: 7 for the retry resolver, whose effect is never null, 8 for the app-action resolver,
 * whose null effect keeps the state's current one.
 */
class SideEffectReducer(
    private val effect: SideEffect?,
    private val kind: Int,
) : (Any?) -> Any? {

    init {
        require(kind == 7 || kind == 8) { "SideEffectReducer has no reducer of kind $kind" }
    }

    override fun invoke(state: Any?): Any? {
        val failedState = state as VerifiedUserPaymentFailedViewState
        return when (kind) {
            7 -> failedState.copy(progressDialogVisible = false, sideEffect = effect!!)
            else -> failedState.copy(progressDialogVisible = false, sideEffect = effect ?: failedState.sideEffect)
        }
    }
}
