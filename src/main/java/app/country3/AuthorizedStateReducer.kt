/*
 * Reduces a view state against the repository's current authorization value. The constructor
 * variant chooses which state type is expected and copied. The repository is read on every call,
 * so each result reflects the authorization value at that moment.
 */
package app.country3

import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.router.auth.UserRepository
import app.common.util.ErrorHandler
import changepassword.state.ChangePasswordViewState
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.repository.LoginRequiredException

// Shared reducer: variant 0 updates the country state, any other variant the change-password state.
internal class AuthorizedStateReducer(
    private val authorizationFlow: UserRepository,
    private val variant: Int,
) : (Any, Any?) -> Any {

    /**
     * The state must match the variant's type, or the cast throws ClassCastException. back is read
     * only in the country branch, where a null back turns backEnabled on.
     */
    override fun invoke(state: Any, back: Any?): Any {
        return when (variant) {
            0 -> (state as CountryViewState).copy(
                authorized = authorizationFlow.authorizationState.value.isAuthorized,
                backEnabled = back == null
            )

            else -> (state as ChangePasswordViewState).copy(
                state = if (authorizationFlow.authorizationState.value.isAuthorized) {
                    SuccessResult(Unit)
                } else {
                    // An unauthorized user gets an error result built from a login-required
                    // failure instead of the success marker.
                    ErrorResult(ErrorHandler.toFailure(LoginRequiredException(null)))
                }
            )
        }
    }
}
