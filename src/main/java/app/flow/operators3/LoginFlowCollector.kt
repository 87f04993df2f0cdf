/*
 * Forwards each emitted value downstream after turning it into a state update or navigation
 * command. The id is fixed per instance and picks the conversion. With 0, the value must be a
 * UserCountry and is wrapped in a reducer that copies it into the state. With 1, the value is
 * ignored and the login router's command is emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.operators3

import app.country.UserCountry
import cz.pridador.base.android.setup.ui.navigation.router.SetupRouter
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: IntroLoginViewModel,
    private val id: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val country = value as UserCountry
                downstream.emit(viewModel.createReducer { copy(userCountry = country) })
            }
            1 -> downstream.emit(viewModel.loginRouter.createLoginCommand())
            else -> {
                val contentFactories = viewModel.registrationContentFactories
                // Any other id also ignores the value; the setup router's quadeZo result for the
                // registration tab and factories is sent downstream.
                val router = viewModel.setupNavigationRouter as SetupRouter
                downstream.emit(
                    router.quadeZo(contentFactories.tabIdentifier, contentFactories.factories)
                )
            }
        }
    }
}
