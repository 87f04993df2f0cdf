package app.sync2

import app.router.auth.UserRepository as AuthorizationStateHolder
import app.auth.storage.MultiLambda
import app.device.DeviceInfoProvider
import app.permission.AppProvider
import app.router.auth.UserRepository
import kotlin.Pair as IntentEvent
import kotlin.Lazy as LazyValue
import cz.pridador.base.api.app.api.model.App
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import app.language.Language as Locale2

class UserAgentProvider(
    @JvmField val appProvider: AppProvider,
    @JvmField val deviceProvider: DeviceInfoProvider,
    private val userCommonRepository: UserRepository,
) : () -> String {
    /**
     * Unused here; the separator transform receives this instance instead.
     */
    val pathSanitizer: Regex = "[^a-zA-Z0-9/._-]".toRegex()
    /**
     * Device and app info are computed once, on first use, then reused for every header.
     */
    @Suppress("UNCHECKED_CAST")
    private val deviceInfo: LazyValue<IntentEvent<String, String>> =
        lazy(DeviceInfoSupplier(this, 0)) as LazyValue<IntentEvent<String, String>>
    @Suppress("UNCHECKED_CAST")
    private val appInfo: LazyValue<App> =
        lazy(DeviceInfoSupplier(this, 1)) as LazyValue<App>

    /**
     * The locale is read on each call so a language change shows up in the next header.
     */
    override fun invoke(): String {
        // Both authorization states carry shared data, so the locale is available signed in or
        // not.
        val locale: Locale2 = when (val authState: Authorization<AuthShared> = (userCommonRepository as AuthorizationStateHolder).authorizationState.value) {
            is Authorization.Unauthorized -> authState.data
            is Authorization.Authorized -> authState.data
        }.let { authShared: AuthShared ->
            authShared.userLocale
        }

        // Order is fixed: client tag, two device fields, locale tag, app name, version, project
        // id, application id.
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

        // Components are joined with ';' after each passes through the transform.
        return agentComponents.joinToString(separator = ";", transform = MultiLambda(22, this) as (String) -> CharSequence)
    }
}
