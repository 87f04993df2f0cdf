package cz.pridador.base.lib.eshop.setup.model.data

import datetime.DateInstant

/**
 * Whether the notification dialog should appear, with the instant it last did.
 */
data class EshopSetupSettings(
    val shouldShowNotificationDialog: Boolean,
    val lastTimeShown: DateInstant,
)
