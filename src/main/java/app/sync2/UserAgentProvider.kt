/*
 * Builds a semicolon-separated user-agent string from a fixed client token, two device strings,
 * the user's locale and app metadata. Device and app data are computed lazily on first use and
 * then reused. The locale is read from the current authorization state on every call, so it
 * follows login and logout.
 */
package app.sync2

import app.auth.storage.MultiLambda
import app.device.DeviceInfoProvider
import app.permission.AppProvider
import app.router.auth.UserRepository
import kotlin.Pair
import kotlin.Lazy
import cz.pridador.base.api.app.api.model.App
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import app.language.Language

class UserAgentProvider(
    @JvmField val appProvider: AppProvider,
    @JvmField val deviceProvider: DeviceInfoProvider,
    private val userCommonRepository: UserRepository,
) : () -> String {
    val pathSanitizer: Regex = "[^a-zA-Z0-9/._-]".toRegex()
    @Suppress("UNCHECKED_CAST")
    private val deviceInfo: Lazy<Pair<String, String>> =
        lazy(DeviceInfoSupplier(this, 0)) as Lazy<Pair<String, String>>
    @Suppress("UNCHECKED_CAST")
    private val appInfo: Lazy<App> =
        lazy(DeviceInfoSupplier(this, 1)) as Lazy<App>

    override fun invoke(): String {
        // Both authorized and unauthorized states carry AuthShared data, so a locale is available
        // even without a login.
        val locale: Language = when (val authState: Authorization<AuthShared> = (userCommonRepository as UserRepository).authorizationState.value) {
            is Authorization.Unauthorized -> authState.data
            is Authorization.Authorized -> authState.data
        }.let { authShared: AuthShared ->
            authShared.userLocale
        }

        val agentComponents: List<String> = listOf(
            "okhttp/5.2.1",
            deviceInfo.value.first,
            deviceInfo.value.second,
            locale.languageTag(),
            appInfo.value.nameLabel,
            appInfo.value.versionLabel,
            appInfo.value.projectId.toString(),
            appInfo.value.applicationId,
        )

        // Components are joined in list order with ';' and no trailing separator, each first
        // passed through the MultiLambda transform.
        return agentComponents.joinToString(separator = ";", transform = MultiLambda(22, this) as (String) -> CharSequence)
    }
}
