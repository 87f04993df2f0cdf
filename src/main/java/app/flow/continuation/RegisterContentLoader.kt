/*
 * Builds the initial registration form state and passes it to the store's callbacks. The phone
 * field gets the phone validation options of the current user.
 */
package app.flow.continuation

import app.auth.storage.UserSessionController
import app.identity.RegisterCallbacks
import app.register.ActionHolder
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.distinctByAuthorization
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.UnauthorizedUserWeb
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import kotlinx.coroutines.flow.first

internal class RegisterContentLoader(
    private val store: ActionHolder,
) {

    suspend operator fun invoke(): Any? {
        // Suspends until the user update flow, filtered by distinctByAuthorization, emits once;
        // the casts throw if the store holds another repository type.
        val user = (store.repository as UserSessionController).userUpdateFlow.distinctByAuthorization().first()

        // Authorized users take the options from their nested user data, unauthorized users from
        // the web model itself, and any other Authorization case gets an empty list.
        val pvo = when (user) {
            is Authorization.Authorized -> (user.data as AuthUserWeb).userData.phoneValidationOptions
            is Authorization.Unauthorized -> (user.data as UnauthorizedUserWeb).phoneValidationOptions
            else -> listOf()
        }

        // All text fields start empty, and the phone field is required and enabled.
        return (store.callbacks as RegisterCallbacks).invoke(
            RegisterContentState(
                FormFieldState(value = ""),
                FormFieldState(value = ""),
                FormFieldState(value = ""),
                PhoneFormFieldState.mapToPhoneState(
                    value = "",
                    isRequired = true,
                    isEnabled = true,
                    phoneValidationOptions = pvo,
                ),
                false
            )
        )
    }
}
