/*
 * Adapts a SettingsDelegate to the Callback interface. The single kind value chooses the storage
 * key at creation and the concrete type used when reading and writing, so these always agree.
 */
package app.privacy

import cz.pridador.base.api.order.api.model.data.OrderSettings
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import app.di3.DefinitionFactory
import app.koin.modules.KoinModuleDefinitions
import app.di.ModuleDefinition
import app.di.modules.ServiceDefinitions
import app.settings4.Callback
import app.settings4.SettingsDelegate
import app.settings4.SettingsFactoryHolder

/**
 * Stores the privacy settings (kind 0) or the order settings (kind 1)
 * through a [SettingsDelegate] created from the [SettingsFactoryHolder].
 */
class SettingsStoreAdapter<S : Any>(
    settingsDelegate: SettingsFactoryHolder,
    private val kind: Int,
) : Callback<S> {

    /**
     * The store is created once per adapter. Every kind other than 1, not only 0, uses the privacy
     * settings key.
     */
    private val store = when (kind) {
        1 -> SettingsDelegate("orderSettings", settingsDelegate.factory, "alza", ModuleDefinition(24), DefinitionFactory(9))
        else -> SettingsDelegate("alzaPrivacySettings", settingsDelegate.factory, "alza", KoinModuleDefinitions(18), ServiceDefinitions(20))
    }

    @Suppress("UNCHECKED_CAST")
    override val value: S
        get() = when (kind) {
            // The stored value is cast to the concrete type first, so a value of the other
            // settings type throws ClassCastException here.
            1 -> store.value as OrderSettings as S
            else -> store.value as PrivacySettings as S
        }

    override fun setValue(value: S) {
        when (kind) {
            // For kind 1 the value must be an OrderSettings, otherwise the cast throws
            // ClassCastException.
            1 -> store.setValue(value as OrderSettings)
            else -> store.setValue(value as PrivacySettings)
        }
    }
}
