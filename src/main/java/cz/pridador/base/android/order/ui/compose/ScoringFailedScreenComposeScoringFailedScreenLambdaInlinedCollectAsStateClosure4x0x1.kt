/*
 * Extracts infoState from each ScoringFailedViewState it receives and returns it typed as Any?, so
 * callers get the value without its declared type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.compose

import app.emit.ScoringFailedViewState

class ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedCollectAsStateClosure4x0x1 :
    (ScoringFailedViewState) -> Any? {
        override fun invoke(state: ScoringFailedViewState): Any? {
            return state.infoState
        }
}
