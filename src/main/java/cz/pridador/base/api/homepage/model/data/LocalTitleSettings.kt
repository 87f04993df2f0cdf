/*
 * Holds one flag that says whether the notification dialog should be shown.
 */
package cz.pridador.base.api.homepage.model.data

data class LocalTitleSettings(
    val shouldShowNotificationDialog: Boolean
)
