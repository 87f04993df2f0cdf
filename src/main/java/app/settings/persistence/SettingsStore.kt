/*
 * Keeps settings in a state flow seeded from the persistence callback, with a mutex for serialized
 * access.
 */
package app.settings.persistence

import app.settings4.Callback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import settings.SettingsSource

class SettingsStore(
    private val persistence: Callback
) : SettingsSource {
    /**
     * Seeded once, when the store is constructed.
     */
    private val settingsState = MutableStateFlow(persistence.getValue())

    /**
     * The mutex is created on first access.
     */
    private val mutex by lazy { Mutex() }
}
