package userweb

import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import kotlinx.coroutines.flow.Flow

/** Repository of the signed-in user's web account data. */
interface UserWebRepository {

    /**
     * The user's authorization with the account data (got or fetched, as the name says); a
     * signed-in user's state carries the user's account data.
     */
    fun getOrFetchAuthorization(): Flow<Authorization<AuthUserWeb>>
}
