/*
 * Emits notification settings models that follow the user's login state. The authorization state
 * is reduced to authorized or not, and repeats are dropped. Each change rebuilds the base channels
 * and appends every extra provider's models.
 */
package app.settings.countries

import kotlinx.coroutines.Dispatchers
import app.menu.notifications.NotificationSettingsBase
import app.notifications.NotificationProvider
import app.router.auth.UserRepository
import cz.pridador.base.api.user.common.api.model.Authorization
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AuthStateFlowProvider(
    userRepository: UserRepository,
    notificationProvider: NotificationProvider,
    private val extraProviders: Set<@JvmSuppressWildcards NotificationSettingsModelProvider>,
) : NotificationSettingsBase(userRepository, notificationProvider) {

    override fun flow(): Flow<List<NotificationSettingsModel>> {
        return userRepository.authorizationState
            .map { it is Authorization.Authorized }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .map { userAuthorized -> notificationChannels(userAuthorized) }
            .map { models -> models + extraProviders.flatMap { it.models() } }
    }
}
