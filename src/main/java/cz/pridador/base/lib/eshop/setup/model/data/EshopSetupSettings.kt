/*
 * Remembers whether to show the notification dialog and when it last appeared.
 */
package cz.pridador.base.lib.eshop.setup.model.data

import kotlinx.datetime.Instant

data class EshopSetupSettings(
    val shouldShowNotificationDialog: Boolean,
    val lastTimeShown: Instant,
)
