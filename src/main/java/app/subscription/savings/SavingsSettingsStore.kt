package app.subscription.savings

import app.settings4.Callback
import app.settings4.SettingsDelegate
import app.settings4.SettingsFactoryHolder
import app.subscription.settings.PotentialSavingsSettings
import app.settings4.PreferencesWrapper

/**
 * Persists PotentialSavingsSettings through a SettingsDelegate under the name
 * "oblaVelSavingsSettings".
 */
class SavingsSettingsStore(settingsDelegate: SettingsFactoryHolder) :
    Callback {
    val delegate: SettingsDelegate<PotentialSavingsSettings> = SettingsDelegate(
        "oblaVelSavingsSettings",
        settingsDelegate.settingsFactory,
        "alza",
        // Reads both fields under their property names, the keys the writer below stores them
        // under; a missing key gives -1, as the trial settings' reader does.
        { prefs: PreferencesWrapper ->
            PotentialSavingsSettings(
                prefs.store.getLong(-1L, PotentialSavingsSettings::shownDateMs.name),
                prefs.store.prefs.getInt(PotentialSavingsSettings::dataAvailableForUser.name, -1)
            )
        },
        DefinitionFactory((0).toByte(), 0) as (PreferencesWrapper, PotentialSavingsSettings?) -> Unit
    )

    override fun getValue(): PotentialSavingsSettings = delegate.getValue() as PotentialSavingsSettings

    override fun setValue(settings: Any?) {
        delegate.setValue(settings)
    }
}
