package settings

/** Source of the stored app settings (implemented by app.settings.persistence.SettingsStore). */
interface SettingsSource
