package app.subscription.savings

import app.settings4.Callback
import app.settings4.SettingsDelegate
import app.settings4.SettingsFactoryHolder
import app.subscription.settings.PotentialSavingsSettings
import app.wiring.ModuleDispatcher

/**
 * Persists PotentialSavingsSettings through a SettingsDelegate under the name
 * "oblaVelSavingsSettings".
 */
class SavingsSettingsStore(settingsDelegate: SettingsFactoryHolder) :
    Callback<PotentialSavingsSettings> {
    val delegate: SettingsDelegate<PotentialSavingsSettings> = SettingsDelegate(
        "oblaVelSavingsSettings",
        settingsDelegate.settingsFactory,
        "alza",
        ModuleDispatcher(28),
        DefinitionFactory((0).toByte(), 0)
    )

    override fun getValue(): PotentialSavingsSettings = delegate.getValue()

    override fun setValue(settings: PotentialSavingsSettings) {
        delegate.setValue(settings)
    }
}
