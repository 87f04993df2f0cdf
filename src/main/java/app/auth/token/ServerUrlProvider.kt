/*
 * Supplies the OAuth flow's URLs: two callback URLs built once from the AppProvider on first use,
 * and the server URL from the stored identity.
 */
package app.auth.token

import app.permission.AppProvider
import serverconfig.ServerConfigRepository
import app.util2.getServerFromStoredIdentity

internal class ServerUrlProvider(
    private val serverConfigRepository: ServerConfigRepository,
    appProvider: AppProvider,
) {
    internal val lazyLoginUrl: Lazy<String> =
        lazy {
            appProvider.buildAuthCallbackUrl()
        }

    internal val lazyRedirectUrl: Lazy<String> =
        lazy {
            appProvider.buildTokenCallbackUrl()
        }

    /**
     * Read anew on each access, unlike the lazy URLs above.
     */
    internal val serverUrl: String
        get() = getServerFromStoredIdentity(serverConfigRepository).serverConfig.url

    internal val enabled: Boolean = true
}
