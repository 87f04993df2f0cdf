/*
 * Increments the launch counter on a Dispatchers.Default coroutine at app startup, once Koin is
 * up, so create does not wait for the write.
 */
package cz.pridador.base.lib.setup.init

import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launch.LaunchCounter
import org.koin.androix.startup.KoinInitializer
import org.koin.java.KoinJavaComponent

class LaunchCountInitializer : Initializer<Unit> {

    /**
     * Resolved from Koin on first access, which happens inside the coroutine.
     */
    private val launchCountLazy by lazy { KoinJavaComponent.get<LaunchCounter>(LaunchCounter::class.java) }

    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)

    override fun create(context: Context) {
        scope.launch {
            launchCountLazy.incrementLaunchCount()
        }
    }
}
