/*
 * Turns an incoming Intent into navigation. Only an intent whose action equals the string
 * getActionWithPackage builds for the open-cart suffix yields the router's full-cart side effect,
 * and every other intent yields null.
 */
package app.cart.navigation

import android.content.Intent
import app.intent.IntentHandler
import app.permission.AppProvider
import cz.pridador.base.utils.navigation.command.SideEffect

class CartDeepLinkHandler(
    private val appProvider: AppProvider,
    private val cartContentNavigationRouter: CartContentNavigationRouter
) : IntentHandler {
    override fun handleIntent(intent: Intent): SideEffect? {
        return if (intent.action == appProvider.getApp().getActionWithPackage(".intent.action.OPEN_CART")) cartContentNavigationRouter.openFullCart()
        else null
    }
}
