package app.router.auth;

import cz.pridador.base.api.user.common.api.model.AuthShared;
import cz.pridador.base.api.user.common.api.model.Authorization;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the signed-in user's authorization state; callers read it as {@code authorizationState}.
 */
public interface UserRepository {

    StateFlow<Authorization<AuthShared>> getAuthorizationState();

    /** The same state under the name that some callers read ({@code userRepository.authorization}). */
    default StateFlow<Authorization<AuthShared>> getAuthorization() {
        return getAuthorizationState();
    }
}
