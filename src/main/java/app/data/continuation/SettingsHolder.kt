/*
 * Holds a preference store that is built on the first read of settings, and a flow whose body is a
 * DeliveryVariantsStep bound to this holder.
 */
package app.data.continuation

import app.auth.storage.UserPreferenceKeys
import delivery.DeliveryVariantsStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import preferences.PreferenceStore
import preferences.PreferencesProvider

class SettingsHolder(
    settingsFactory: PreferencesProvider,
) {
    /**
     * lazy with no mode is synchronized, so concurrent first reads still build the store only
     * once.
     */
    val settingsLazy: Lazy<PreferenceStore> =
        lazy(UserPreferenceKeys(settingsFactory, 8) as () -> PreferenceStore)
    val settings: PreferenceStore get() = settingsLazy.value

    /**
     * The flow builder is cold, so the step runs again for each collector.
     */
    val stateFlow: Flow<Any?> =
        flow(DeliveryVariantsStep(this, null, 5) as suspend FlowCollector<Any?>.() -> Unit)
}
