/*
 * Holds the services one open-app report needs and runs a fresh OpenAppCoroutine for each attempt.
 */
package app.openapp

import app.navigation9.AnalyticsApiProvider
import app.activities.ActivitiesRemoteSource
import app.device.DeviceInfoProvider
import kotlinx.coroutines.coroutineScope
import app.router.auth.UserRepository
import web.WebRepository
import workresult.WorkResult

class OpenAppUseCase(
    val analyticsService: ActivitiesRemoteSource,
    val userRepository: UserRepository,
    val deviceProvider: DeviceInfoProvider,
    val analyticsPrefs: SettingsProvider,
    val webRepository: WebRepository,
    val analyticsApiProvider: AnalyticsApiProvider,
) {
    suspend fun trackOpenApp(attempt: Int): WorkResult {
        val coroutine = OpenAppCoroutine(attempt, this)
        // coroutineScope suspends until run finishes and passes on its result, its exceptions and
        // cancellation.
        return coroutineScope { coroutine.run() }
    }
}
