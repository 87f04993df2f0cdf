package app.navigation22

import android.content.Intent
import app.animation.transition.AppNavigator
import app.permission.AppProvider
import cz.pridador.base.lib.catalog.navigation.command.HomepageResetCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import core.util.CatalogHomepageNavigationRouter
import intentaction.buildIntentAction
import app.intent.IntentHandler

class EshopLaunchHandler(
    val appProvider: AppProvider,
    val homepageNavigationRouter: CatalogHomepageNavigationRouter
) : IntentHandler {

    /**
     * Returns a homepage reset only for the launch-eshop action; any other intent yields null so
     * it is left unhandled here.
     */
    override fun handleIntent(intent: Intent): SideEffect? {
        // The action is built from the package name, which requires appProvider to be an
        // AppNavigator, otherwise the cast throws.
        if (intent.action == buildIntentAction((appProvider as AppNavigator).packageName, ".intent.action.LAUNCH_ESHOP")) {
            return HomepageResetCommand()
        }
        return null
    }
}
