package delegate

import android.app.Application
import android.content.res.Configuration

/**
 * One part of the application's start-up and lifecycle work. The application forwards its own
 * callbacks and the process lifecycle (onStart, onStop, onDestroy) to every delegate; a delegate
 * overrides only the callbacks it needs.
 */
interface ApplicationDelegate {

    fun onCreate(application: Application) {}

    fun onConfigurationChanged(newConfig: Configuration) {}

    fun onLowMemory() {}

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}
}
