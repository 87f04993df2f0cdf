/*
 * Collector that casts each upstream value to FlowStateBase, passes it through the login view
 * model's action handler and emits the result downstream. Both mode branches do the same work, and
 * a value of any other type throws ClassCastException.
 */
package app.flow.map

import app.auth.FlowStateBase
import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginOutputCollector(
    val upstream: FlowCollector<Any?>,
    val loginViewModel: LoginViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val result = loginViewModel.loginActionHandler(value as FlowStateBase)
                this.upstream.emit(result)
            }
            else -> {
                val result = loginViewModel.loginActionHandler(value as FlowStateBase)
                this.upstream.emit(result)
            }
        }
    }

}
