package ja1

import android.app.Application
import android.content.res.Configuration
import delegate.ApplicationDelegate

/**
 * Several application delegates acting as one: every callback goes to each of them, in the order
 * they were given.
 */
class ApplicationDelegateSet(
    private vararg val delegates: ApplicationDelegate,
) : ApplicationDelegate {

    override fun onCreate(application: Application) {
        delegates.forEach { it.onCreate(application) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        delegates.forEach { it.onConfigurationChanged(newConfig) }
    }

    override fun onLowMemory() {
        delegates.forEach { it.onLowMemory() }
    }

    override fun onStart() {
        delegates.forEach { it.onStart() }
    }

    override fun onStop() {
        delegates.forEach { it.onStop() }
    }

    override fun onDestroy() {
        delegates.forEach { it.onDestroy() }
    }
}
