package app.settings.persistence

import app.flow3.createMutableState
import kotlinx.coroutines.sync.Mutex
import settings.SettingsSource

class SettingsStore(
    private val persistence: SettingsPersistence
) : SettingsSource {
    /**
     * Seeded once from persistence at construction; later persisted changes are not read back
     * here.
     */
    private val settingsState = createMutableState(persistence.getValue())

    /**
     * Created lazily, only on first use.
     */
    private val mutex by lazy { Mutex() }
}
