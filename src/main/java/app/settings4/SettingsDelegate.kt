package app.settings4

import app.dispatch.PreferencesInitializer
import preferences.PreferencesProvider

/**
 * Setting stored in a preferences file that is opened lazily on first access.
 * [reader]/[writer] extract and persist the value through [PreferencesWrapper].
 */
class SettingsDelegate<T>(
    fileName: String,
    settingsFactory: PreferencesProvider,
    name: String,
    private val reader: (PreferencesWrapper) -> T,
    private val writer: (PreferencesWrapper, T?) -> Unit
) : Callback<T?, T?> {

    /**
     * The preferences file is opened only on first access of this lazy value. The init block reads
     * it at once, however.
     */
    private val lazyValue = lazy(PreferencesInitializer(settingsFactory, 10, fileName))

    /**
     * The seeding write goes through the value setter, so it uses the same [writer] as later
     * updates.
     */
    init {
        // An empty file is seeded with the value read from the preferences named [name].
        if ((lazyValue.value as PreferencesWrapper).store.prefs.all.isEmpty()) {
            value = reader(PreferencesWrapper(settingsFactory.openPreferences(name)))
        }
    }

    override var value: T?
        get() = reader(lazyValue.value as PreferencesWrapper)
        set(value) = writer(lazyValue.value as PreferencesWrapper, value)
}
