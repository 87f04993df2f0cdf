/*
 * Immutable view state with a one-shot pay request event, an error-visibility flag and a pending
 * side effect.
 */
package googlepay.proxy

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.OneShotEvent
import app.mvi.Response

data class GooglePayProxyViewState(
    val googlePayRequest: OneShotEvent<*>,
    val showingError: Boolean,
    override val sideEffect: SideEffect
) : SideEffectViewState, Response {

    /**
     * The starting state has no side effect, a request event wrapping null and no error shown.
     */
    constructor() : this(
        sideEffect = SideEffect.doNothing(),
        googlePayRequest = OneShotEvent(null),
        showingError = false
    )
}
