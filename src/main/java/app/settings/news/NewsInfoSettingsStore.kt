/*
 * Serves NewsInfoSettings through the SettingsStore interface by forwarding get and set unchanged
 * to one SettingsDelegate, named newsInfoSettings and built from the holder's settings.
 */
package app.settings.news

import cz.pridador.base.api.setup.api.model.data.NewsInfoSettings

import app.settings4.SettingsFactoryHolder
import app.settings4.SettingsDelegate
import app.settings4.SettingsStore
import app.di.modules3.DiModuleLambda
import app.di9.DefinitionFactory

class NewsInfoSettingsStore(settingsDelegate: SettingsFactoryHolder) : SettingsStore<NewsInfoSettings> {
    /**
     * Created once per store instance, so every get and set on this store goes through the same
     * delegate.
     */
    val settingsStore = SettingsDelegate<NewsInfoSettings>(
        "newsInfoSettings",
        settingsDelegate.settings,
        "alza",
        DiModuleLambda(29),
        DefinitionFactory(12)
    )

    override fun get(): NewsInfoSettings = settingsStore.get()

    override fun set(settings: NewsInfoSettings) {
        settingsStore.set(settings)
    }
}
