package app.auth.storage

import javax.inject.Provider
import refresh.RefreshingResource

/**
 * What SuspendBlock case 1 reads the user's status summary from: the provider of the session
 * controller that sends the form, and the refreshing source of the user's navigation.
 */
class AuthorizationStateHolder(
    val sessionControllerProvider: Provider<*>,
    val navigationSource: RefreshingResource<*, *>,
)
