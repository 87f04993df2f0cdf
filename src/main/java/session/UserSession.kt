package session

import country.Country
import cz.pridador.base.api.user.common.api.model.Authorization
import identity.UserIdentity
import kotlinx.coroutines.flow.Flow

/** The current user's session: its navigation state, a new visitor identity, the chosen country. */
interface UserSession {

    fun observeAuthorization(): Flow<Authorization<*>>

    suspend fun refreshUser(): UserIdentity

    suspend fun updateCountry(country: Country)
}
