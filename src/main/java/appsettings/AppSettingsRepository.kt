package appsettings

import cz.pridador.base.api.app.api.model.AppSettings
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide settings (the launch count), read lazily from storage on first access.
 */
interface AppSettingsRepository {

    /** The current app settings; the flow is created on first access. */
    val appSettings: Lazy<StateFlow<AppSettings>>
}
