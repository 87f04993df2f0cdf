/*
 * Turns an intent whose action matches this app's launch-eshop action into a homepage reset
 * command, and ignores every other intent.
 */
package app.navigation22

import android.content.Intent
import app.permission.AppProvider
import cz.pridador.base.lib.catalog.navigation.command.HomepageResetCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import core.util.CatalogHomepageNavigationRouter
import app.intent.IntentHandler

class EshopLaunchHandler(
    val appProvider: AppProvider,
    val homepageNavigationRouter: CatalogHomepageNavigationRouter
) : IntentHandler {

    override fun handleIntent(intent: Intent): SideEffect? {
        // The action is this app's package name followed by the action suffix.
        if (intent.action == appProvider.getApp().getActionWithPackage(".intent.action.LAUNCH_ESHOP")) {
            return HomepageResetCommand()
        }
        // Null means no side effect, so any other action passes through unhandled.
        return null
    }
}
