/*
 * Base collector giving subclasses lookups of named values from the platform's global, secure and
 * system settings tables through the application's content resolver.
 */
package device.settings

import android.app.Application
import android.provider.Settings
import atd.data.DataCollector

internal abstract class SettingsReader(private val application: Application) : DataCollector() {
    /**
     * Each lookup returns null when the setting is absent.
     */
    fun getGlobalSetting(setting: String): String? {
        return Settings.Global.getString(application.contentResolver, setting)
    }

    fun getSecureSetting(setting: String): String? {
        return Settings.Secure.getString(application.contentResolver, setting)
    }

    fun getSystemSetting(setting: String): String? {
        return Settings.System.getString(application.contentResolver, setting)
    }
}
