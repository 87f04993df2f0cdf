/*
 * User intents for the logout interceptor screen, where an item click carries the side effect to
 * run.
 */
package cz.pridador.base.utils.net.viewmodel.logout

import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.Request

sealed class LogoutInterceptorIntent : Request {
    data object OnViewInitialized : LogoutInterceptorIntent()
    data class OnItemClicked(val action: SideEffect) : LogoutInterceptorIntent()
    data object OnDismissClicked : LogoutInterceptorIntent()
}
