/*
 * Recognises the search shortcut intent and answers it with a command that opens the catalog
 * homepage at the injected path in suggest state; any other intent gives null.
 */
package app.notification.navigation

import android.content.Intent
import app.intent.IntentHandler
import app.permission.AppProvider
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.lib.catalog.navigation.command.HomepageCatalogCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta

internal class ShortcutIntentHandler(
    private val appProvider: AppProvider,
    private val homepagePath: Meta
) : IntentHandler {

    override fun handleIntent(intent: Intent): SideEffect? {
        // The expected action is built from the app's applicationId at run time, so it follows
        // that id.
        if (intent.action == appProvider.getApp().applicationId + ".intent.action.SHORTCUT_SEARCH") {
            return HomepageCatalogCommand(homepagePath, CatalogScreenState.Suggest)
        }

        return null
    }
}
