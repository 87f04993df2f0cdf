/*
 * Passes one untyped callback value to an admin-login view model, with the action fixed by the
 * kind given at construction. Kinds 0 and 1 build reducers over the view model. Every other kind
 * dispatches an email-changed intent and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.admin.login

import app.message.MessageReducer
import app.mvi.createReducer
import app.resource.LocalizedText
import cz.pridador.base.lib.account.model.user.data.NavCommandWithMessage
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginIntent
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel

class AdminLoginEventHandler(
    private val viewModel: AdminLoginViewModel,
    private val kind: Int,
) : Function1<Any, Any?> {
    /**
     * The value must have the type the kind expects: NavCommandWithMessage for 0, LocalizedText
     * for 1 and String for any other kind. Kind 2 and the else branch run the same dispatch.
     */
    override fun invoke(value: Any): Any? =
        when (kind) {
            0 -> createReducer(viewModel, AdminLoginReducer(0, value as NavCommandWithMessage))
            1 -> createReducer(viewModel, MessageReducer(value as LocalizedText, 15))
            2 -> {
                viewModel.dispatch(AdminLoginIntent.OnEmailChanged(value as String))
                Unit
            }
            else -> {
                viewModel.dispatch(AdminLoginIntent.OnEmailChanged(value as String))
                Unit
            }
        }
}
