/*
 * Stores NotificationSettings through a SettingsDelegate named "notification" with the key
 * "action". Reading value calls the delegate's get and assigning it calls set. The reader and
 * writer functions are cast to the function types that SettingsDelegate takes.
 */
package app.settings.store

import app.settings4.NotificationSettingsProvider
import app.settings4.SettingsDelegate
import app.settings4.SettingsFactoryHolder
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import app.modules2.DispatchLambda
import app.settings4.PreferencesWrapper
import app.subscription.savings.DefinitionFactory

@Suppress("ConstructorParameterNaming")
public class NotificationSettingsStore(
    settingsDelegate: SettingsFactoryHolder,
) : NotificationSettingsProvider<NotificationSettings> {

    /**
     * Public, so callers can use the delegate directly as well as through value.
     */
    public val settingsStore: SettingsDelegate<NotificationSettings> = SettingsDelegate(
        "notification",
        settingsDelegate.settingsFactory,
        "action",
        DispatchLambda(7) as (PreferencesWrapper) -> NotificationSettings,
        DefinitionFactory(0.toByte(), 18) as (PreferencesWrapper, NotificationSettings?) -> Unit,
    )

    override var value: NotificationSettings
        get() = settingsStore.get()
        set(settings) {
            settingsStore.set(settings)
        }
}
