/*
 * Implements changePassword by sending a ChangePassword request through the API fetched from the
 * Koin provider on each call. The request carries the user id from the current authorization
 * state, and the response message is wrapped in PasswordChanged.
 */
package app.suspend

import app.di3.KoinServiceProvider
import app.common.util.ErrorHandler
import app.router.auth.UserRepository
import api.password.ChangePasswordApi
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.lib.account.model.changepassword.data.ChangePasswordState
import cz.pridador.base.lib.account.model.changepassword.request.ChangePassword
import cz.pridador.base.utils.repository.AlzaApiException
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import io.ktor.client.plugins.ClientRequestException

class ClientWrapper(
    private val changePasswordApiProvider: KoinServiceProvider<ChangePasswordApi>,
    private val userRepository: UserRepository
) : SuspendMarker {

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirm: String,
        id: Int,
        token: String
    ): ChangePasswordState {
        try {
            // The safe call leaves the message null when the API returns null, which still counts
            // as PasswordChanged.
            return ChangePasswordState.PasswordChanged(
                message = changePasswordApiProvider.get()
                    .changePassword(
                        ChangePassword(
                            currentPassword,
                            newPassword,
                            newPasswordConfirm,
                            id,
                            token
                        ),
                        (userRepository.authorizationState.value.authorizedOrThrow()).userId
                    )?.message
            )
        } catch (responseException: ClientRequestException) {
            // Ktor client request errors are converted by ErrorHandler.handle and the result is
            // thrown in their place.
            throw ErrorHandler.handle(responseException)
        } catch (responseException: AlzaApiResponseBodyException) {
            // Both API exception types are rethrown unchanged, and any other exception propagates
            // uncaught.
            throw responseException
        } catch (exception: AlzaApiException) {
            throw exception
        }
    }
}
