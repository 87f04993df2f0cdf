/*
 * Starts the cold-start homepage trace synchronously during app startup. It then bumps the opened
 * counter and notifies two collaborators on a background coroutine, so create returns without
 * waiting for them. Each collaborator is looked up from Koin only on first use, which is why
 * KoinInitializer must run before this initializer.
 */
package cz.pridador.base.lib.setup.init

import app.navigation9.AnalyticsApiProvider
import android.content.Context
import androidx.startup.Initializer
import cz.pridador.base.api.analytics.api.model.AnalyticsTrace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androix.startup.KoinInitializer
import org.koin.java.KoinJavaComponent

class AppOpenedInitializer : Initializer<Unit> {

    private val stateLazy by lazy { KoinJavaComponent.get<stateStore>(stateStore::class.java) }
    private val performanceLazy by lazy {
        KoinJavaComponent.get<AnalyticsApiProvider>(AnalyticsApiProvider::class.java)
    }
    private val settingsLazy by lazy {
        KoinJavaComponent.get<SessionHistoryTracker>(SessionHistoryTracker::class.java)
    }
    private val prefsLazy by lazy { KoinJavaComponent.get<PreferenceHolder>(PreferenceHolder::class.java) }

    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java, FirebaseInitializer::class.java)

    override fun create(context: Context) {
        performanceLazy.startTrace(AnalyticsTrace.ColdStartHomepageLoad)

        // The three calls run in this order inside one coroutine on Dispatchers.Default, and an
        // exception in one skips the calls after it.
        scope.launch {
            prefsLazy.incrementOpenedCount()
            settingsLazy.onAppOpened()
            stateLazy.onAppOpened()
        }
    }
}
