/*
 * Starts the user-not-interacting manager during Jetpack App Startup, once the Firebase and Koin
 * initializers have run. Collaborators come from Koin through lazy properties, and create hands
 * the manager's start to a background coroutine instead of running it on the caller.
 */
package cz.pridador.base.lib.user.common.init

import android.content.Context

import cz.pridador.base.lib.setup.init.FirebaseInitializer

import androidx.startup.Initializer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androix.startup.KoinInitializer
import org.koin.java.KoinJavaComponent
import app.router.auth.UserRepository

/**
 * Starts [UserNotInteractingManager] when application is ready.
 */
class UserNotInteractingInitializer : Initializer<Unit> {

    /**
     * Built on Dispatchers.Default with no Job passed in, so start runs off the main thread in a
     * scope that CoroutineScope gives its own Job.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    // Dependencies are resolved lazily, once the coroutine needs them.
    private val userNotInteractingManager by lazy {
        KoinJavaComponent.get<UserNotInteractingManager>(UserNotInteractingManager::class.java)
    }
    private val userRepository by lazy {
        KoinJavaComponent.get<UserRepository>(UserRepository::class.java)
    }
    private val accountRepository by lazy {
        KoinJavaComponent.get<AccountRepository>(AccountRepository::class.java)
    }
    private val appLifecycleProvider by lazy {
        KoinJavaComponent.get<AppLifecycleProvider>(AppLifecycleProvider::class.java)
    }
    private val navigationDispatcher by lazy {
        KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
    }
    private val analyticsTracker by lazy {
        KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java)
    }

    /**
     * App Startup runs these first, so Koin is already started when the lazy Koin lookups first
     * resolve.
     */
    override fun dependencies() = listOf(
        FirebaseInitializer::class.java,
        KoinInitializer::class.java
    )

    /**
     * Init manager.
     * It is called internally by Jetpack Startup library.
     */
    override fun create(
        @Suppress("UNUSED_PARAMETER") context: Context
    ) {
        // create returns at once, so start may still be running after startup completes, and its
        // exceptions surface in this scope rather than in App Startup.
        scope.launch {
            userNotInteractingManager.start()
        }
    }
}
