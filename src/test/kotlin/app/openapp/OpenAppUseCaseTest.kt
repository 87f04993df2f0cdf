/*
 * Runs OpenAppUseCase.trackOpenApp with a web repository that always fails and records each URL it
 * is asked for, an analytics recorder, and real settings backed by Robolectric preferences. A
 * stored openAppUrl sends the use case through the web lookup first; without one it only tracks
 * the open event. The attempt number passed in decides between retrying and failing.
 */
package app.openapp

import app.activities.ActivitiesRemoteSource
import app.device.DeviceContext
import app.device.DeviceInfoProvider
import app.marker2.DeviceRepository
import app.router.auth.UserRepository
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesProvider
import web.WebRepository
import workresult.WorkResult
import testing.RecordingAnalytics

/**
 * The open-app worker (LogOpenAppWorker): with no stored opening URL it only tracks the event; a failed send
 * keeps the URL and asks for a retry, and from the third attempt on the work gives up.
 */
@RunWith(RobolectricTestRunner::class)
class OpenAppUseCaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SettingsProvider(PreferencesProvider(context))
    private val events = mutableListOf<AnalyticsEvent>()
    private val askedUrls = mutableListOf<String>()

    /**
     * The engine errors on any request, so a call through this source would fail the test.
     */
    private val useCase = OpenAppUseCase(
        analyticsService = ActivitiesRemoteSource(HttpClient(MockEngine { error("no request expected") })),
        userRepository = object : UserRepository {
            // Reading the authorization state throws, so this path must not need it.
            override fun getAuthorizationState(): StateFlow<Authorization<AuthShared>> = error("not read")
        },
        deviceProvider = DeviceInfoProvider(object : DeviceRepository {
            // Both device ids are null.
            override fun getSecureId(): String? = null
            override fun getSerialNumber(): String? = null
        }, DeviceContext(context)),
        analyticsPrefs = prefs,
        webRepository = object : WebRepository {
            // also runs before the throw, so the URL is recorded even though every lookup fails.
            override suspend fun getUrlInfo(url: String) = throw IOException("offline").also { askedUrls += url }
        },
        analyticsApiProvider = RecordingAnalytics(events),
    )

    @Test
    fun aFailedSendKeepsTheUrlForARetryUntilTheThirdAttempt() = runBlocking {
        val url = "https://shop.example/product/1"
        prefs.getSettings().putString("openAppUrl", url)

        // Attempt 0 with a failing lookup gives RETRY, keeps the URL stored and tracks no event.
        assertEquals(WorkResult.RETRY, useCase.trackOpenApp(0))
        assertEquals(listOf(url), askedUrls)
        assertEquals(url, prefs.getSettings().getString("openAppUrl"))
        assertTrue(events.isEmpty())
        // Attempt 2 still asks and retries.
        assertEquals(WorkResult.RETRY, useCase.trackOpenApp(2))
        assertEquals(WorkResult.FAIL, useCase.trackOpenApp(3))
        // Only two lookups in total: at attempt 3 the use case gives up without asking.
        assertEquals(2, askedUrls.size)

        prefs.getSettings().remove("openAppUrl")
        // With no stored URL the work succeeds at once.
        assertEquals(WorkResult.SUCCESS, useCase.trackOpenApp(0))
        assertEquals(listOf<AnalyticsEvent>(GeneralAnalyticsEvent.OpenApp), events)
    }
}
