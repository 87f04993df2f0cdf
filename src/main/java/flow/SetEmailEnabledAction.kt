/*
 * Applies a switch item's checked state to emailEnabled. It reads NotificationSettings from the
 * publisher's settingsPersistence, copies them with that one field changed and writes them back.
 * The cast needs owner to be a NotificationPublisherImpl.
 */
package flow

import app.settings4.Callback
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import publisher.NotificationPublisherImpl
import pushnotification.NotificationPublisher

class SetEmailEnabledAction(
    val owner: NotificationPublisher,
): suspend (MenuItem.Switch) -> Unit
{
    override suspend fun invoke(item: MenuItem.Switch)
    {
        val checked: Boolean = item.isChecked
        val persistence: Callback<NotificationSettings> = (owner as NotificationPublisherImpl).settingsPersistence
        persistence.setValue(
            (persistence.getValue() as NotificationSettings).copy(emailEnabled = checked)
        )
    }
}
