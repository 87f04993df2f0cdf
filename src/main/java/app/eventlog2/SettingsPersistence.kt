/*
 * Adapts a preferences-backed SettingsDelegate to the Callback interface. Kind 1 stores eshop
 * setup settings in one file, and any other kind stores queued logs in another. The delegate is
 * built once at construction, and getValue and setValue apply the same kind rule, so values of the
 * wrong type throw ClassCastException.
 */
package app.eventlog2

import app.di5.DefinitionDispatcher
import app.di.features2.FeatureDefinitions
import app.di.modules2.KoinModuleDefinitions
import app.settings4.Callback
import app.settings4.SettingsDelegate
import app.settings4.SettingsFactoryHolder
import app.settings4.PreferencesWrapper
import app.catalog.factory.KoinModuleBlock
import cz.pridador.base.lib.eshop.setup.model.data.EshopSetupSettings
import cz.pridador.base.lib.log.event.model.data.QueuedLogs

@Suppress("UNCHECKED_CAST")
internal class SettingsPersistence(
    settingsDelegate: SettingsFactoryHolder,
    private val kind: Int
) : Callback {

    /**
     * kind is a constructor property, so it is already set when this initializer runs. The
     * function casts are unchecked because of erasure, so a mismatched reader or writer fails only
     * when it is called.
     */
    private val delegate: SettingsDelegate<*> = when (this.kind) {
        1 -> SettingsDelegate(
            fileName = "eshopSetupSettings",
            settingsFactory = settingsDelegate.settingsFactory,
            name = "alza",
            reader = KoinModuleBlock(10) as (PreferencesWrapper) -> EshopSetupSettings,
            writer = FeatureDefinitions(15) as (PreferencesWrapper, EshopSetupSettings?) -> Unit
        )
        else
        -> SettingsDelegate(
            fileName = "queuedLogsSp",
            settingsFactory = settingsDelegate.settingsFactory,
            name = "alza",
            reader = KoinModuleDefinitions(15) as (PreferencesWrapper) -> QueuedLogs,
            writer = DefinitionDispatcher(16) as (PreferencesWrapper, QueuedLogs?) -> Unit
        )
    }

    /**
     * Kind 1 casts to EshopSetupSettings; any other kind is treated as QueuedLogs.
     */
    override fun getValue(): Any? = if (kind != 1) {
        // The cast is checked on the returned value, so a delegate returning null or another type
        // throws here.
        delegate.getValue() as QueuedLogs
    } else delegate.getValue() as EshopSetupSettings

    override fun setValue(value: Any?) {
        if (kind != 1) {
            // The cast is non-null, so null is rejected here before it reaches the delegate, even
            // though the writer's type accepts null.
            delegate.setValue(value as QueuedLogs)
        } else {
            delegate.setValue(value as EshopSetupSettings)
        }
    }
}
