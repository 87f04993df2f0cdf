package app.sync2

import app.router.auth.UserRepository as AuthorizationStateHolder
import app.auth.storage.MultiLambda
import app.device.DeviceInfoProvider
import app.permission.AppProvider
import app.router.auth.UserRepository
import kotlin.Pair as IntentEvent
import common.LazyValue
import cz.pridador.base.api.app.api.model.App
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import app.language.Language as Locale2
import utils.LazyUtils

class UserAgentProvider(
    private val appProvider: AppProvider,
    private val deviceProvider: DeviceInfoProvider,
    private val userCommonRepository: UserRepository,
) : () -> String {
    /**
     * Unused here; the separator transform receives this instance instead.
     */
    private val pathSanitizer: Regex = "[^a-zA-Z0-9/._-]".toRegex()
    /**
     * Device and app info are computed once, on first use, then reused for every header.
     */
    private val deviceInfo: LazyValue<IntentEvent> =
        LazyUtils.lazyValue { deviceProvider.buildUserAgentInfo() }
    private val appInfo: LazyValue<App> =
        LazyUtils.lazyValue { appProvider.getApp() }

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
        return agentComponents.joinToString(separator = ";", transform = MultiLambda(22, this))
    }
}
