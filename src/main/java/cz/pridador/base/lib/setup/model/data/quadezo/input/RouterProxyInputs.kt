/*
 * Defines a closed set of router inputs (redirect, notification, platform open data, or none), so
 * a when over them can be exhaustive without an else branch.
 */
package cz.pridador.base.lib.setup.model.data.quadezo.input

import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.lib.setup.model.data.quadezo.RouterProxyData
import cz.pridador.base.utils.navigation.model.data.RedirectParams

sealed class RouterProxyInputs {
    data class Redirect(val params: RedirectParams) : RouterProxyInputs()

    data class Notification(val notificationData: NotificationData) : RouterProxyInputs()

    data class AppOpenData(val platformData: RouterProxyData) : RouterProxyInputs()

    /**
     * A single shared instance with no fields, used when no arguments arrive.
     */
    data object NoArgs : RouterProxyInputs()
}
