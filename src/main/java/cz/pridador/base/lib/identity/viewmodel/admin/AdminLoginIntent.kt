/*
 * User actions on the admin login screen; only the email change carries data.
 */
package cz.pridador.base.lib.identity.viewmodel.admin

import app.mvi.Request

internal sealed class AdminLoginIntent : Request {
    object OnViewInitialized : AdminLoginIntent()
    data class OnEmailChanged(val email: String) : AdminLoginIntent()
    object OnAdminLoginClicked : AdminLoginIntent()
    object OnToolbarArrowClicked : AdminLoginIntent()
}
