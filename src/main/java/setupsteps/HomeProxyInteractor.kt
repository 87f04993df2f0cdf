package setupsteps

import app.country2.CountrySelector
import app.navigation9.AnalyticsApiProvider
import serverconfig.ServerConfigRepository
import homecontent.HomeContentRepository
import remoteconfig.RemoteConfig
import settings.SettingsRouter
import user.UserProfileState
import user.UserStatusProvider

/**
 * Interactor of the setup (home proxy) screen: holds what the screen's setup reads (analytics,
 * remote config and feature flags, country setup, settings, home content and the user's profile
 * and status). The view model factory builds it from the Koin scope and hands it to the screen's
 * view model.
 */
internal class HomeProxyInteractor(
    val analyticsProvider: AnalyticsApiProvider,
    val remoteConfig: RemoteConfig,
    val countrySelector: CountrySelector,
    val settingsRouter: SettingsRouter,
    val featureFlags: ServerConfigRepository,
    val homeContentRepository: HomeContentRepository,
    val userProfileState: UserProfileState,
    val userStatusProvider: UserStatusProvider,
)
