package app.settings4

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
) : Callback {

    /**
     * The preferences file is opened only on first access of this lazy value. The init block reads
     * it at once, however.
     */
    private val lazyValue = lazy { PreferencesWrapper(settingsFactory.openPreferences(fileName)) }

    /**
     * The seeding write goes through the value setter, so it uses the same [writer] as later
     * updates.
     */
    init {
        // An empty file is seeded with the value read from the preferences named [name].
        if (lazyValue.value.store.prefs.all.isEmpty()) {
            setValue(reader(PreferencesWrapper(settingsFactory.openPreferences(name))))
        }
    }

    override fun getValue(): Any? = reader(lazyValue.value)

    @Suppress("UNCHECKED_CAST")
    override fun setValue(obj: Any?) = writer(lazyValue.value, obj as T?)

    /** The stored value, typed. */
    @Suppress("UNCHECKED_CAST")
    fun get(): T = getValue() as T

    /** Stores [value] through [writer]. */
    fun set(value: T) = setValue(value)
}
