/*
 * Exposes a settings callback as a typed Callback<T>, chosen by type: 0 picks app settings, 1
 * picks device settings, and any other value falls back to app settings.
 */
package settings3

import app.settings4.Callback
import app.settings4.SettingsFactoryHolder

@Suppress("unused", "UNCHECKED_CAST")
class SettingsAccessor<T>(
    private val settingsDelegate: SettingsFactoryHolder,
    private val type: Int
) : Callback<T> {
    /**
     * The holder is asked for its callback only when value is first read or written.
     */
    private val lazyDelegate: Lazy<Callback<*>> = when (type) {
        0 -> lazy { settingsDelegate.appSettings() }
        1 -> lazy { settingsDelegate.deviceSettings() }
        else -> lazy { settingsDelegate.appSettings() }
    }

    /**
     * Every branch forwards to the same delegate. The cast to T is unchecked, so a wrong T fails
     * only where the caller uses the value.
     */
    override var value: T
        get() = when (type) {
            0 ->  lazyDelegate.value.value as T
            1 ->  lazyDelegate.value.value as T
            else -> lazyDelegate.value.value as T
        }
        set(settings) = when (type) {
            0 -> {
                (lazyDelegate.value as Callback<Any?>).value = settings
            }
            1 -> {
                (lazyDelegate.value as Callback<Any?>).value = settings
            }
            else -> {
                (lazyDelegate.value as Callback<Any?>).value = settings
            }
        }
}
