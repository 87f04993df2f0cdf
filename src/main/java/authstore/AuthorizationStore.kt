package authstore

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization

/**
 * Keeps the user's sign-in state across app starts: [saveAuthorization] persists a state and
 * [loadAuthorization] reads it back, a visitor's state when nothing usable is stored.
 */
interface AuthorizationStore {
    fun saveAuthorization(user: Authorization<AuthShared>)

    fun loadAuthorization(): Authorization<AuthShared>
}
