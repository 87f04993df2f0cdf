package app.setup

import cz.pridador.base.lib.setup.model.data.SetupSettings
import kotlinx.coroutines.flow.StateFlow

/**
 * The stored setup settings (cached images time, the version the update dialog was last shown for).
 */
interface SetupRepository {

    /** The current setup settings, replaced after each update. */
    val setupSettings: StateFlow<SetupSettings>

    /** Replaces the setup settings with the result of [update] applied to the current ones. */
    suspend fun updateSetupSettings(update: SetupSettings.() -> SetupSettings)
}
