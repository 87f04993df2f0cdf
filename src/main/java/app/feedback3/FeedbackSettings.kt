/*
 * Holds the feedback preference store, opened under the name "feedback" through the provider only
 * on first read, plus a shared event flow.
 */
package app.feedback3

import kotlinx.coroutines.flow.MutableSharedFlow
import markers2.Marker
import preferences.PreferenceStore
import preferences.PreferencesProvider
import remoteconfig.RemoteConfig

class FeedbackSettings(
    val settingsFactory: PreferencesProvider,
    val remoteConfig: RemoteConfig
) : Marker {
    private val settingsLazy = lazy {
        settingsFactory.openPreferences("feedback")
    }

    /**
     * The feedback preference store, created on first access.
     */
    val preferences: PreferenceStore
        get() = settingsLazy.value

    /**
     * With no replay and one extra buffer slot, tryEmit can hold one pending event without
     * suspending; events sent while nobody collects are lost.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
