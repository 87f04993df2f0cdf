package cz.pridador.base.lib.eshop.setup.model.data

import kotlinx.datetime.Instant as DateInstant

/**
 * Whether the notification dialog should appear, with the instant it last did.
 */
data class EshopSetupSettings(
    val shouldShowNotificationDialog: Boolean,
    val lastTimeShown: DateInstant,
)
