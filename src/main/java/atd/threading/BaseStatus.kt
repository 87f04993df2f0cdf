package atd.threading

import android.app.Application
import android.provider.Settings
import atd.data.DataCollector

/**
 * The base of the collectors that report one secure setting of the device.
 */
public abstract class BaseStatus(private val application: Application) : DataCollector() {

    /**
     * The setting's stored text, or null when it is not set.
     */
    public fun readString(name: String): String? =
        Settings.Secure.getString(application.contentResolver, name)
}
