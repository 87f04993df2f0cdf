/*
 * Opens the catalog screen for a root Meta by one of two paths, chosen by whether a focus screen
 * is given. Both paths build ParamDestination 6 with CatalogParams carrying the root and the
 * optional config. With a focus screen the command navigates in place and passes that screen on.
 * Without one it first switches tabs.
 */
package cz.pridador.base.lib.catalog.navigation.command

import app.navigation.destination4.ParamDestination
import execution.CommandExecutor
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenConfig
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.model.data.Meta
import app.constants.LazyConstantHolder
import tab.TabIdentifier

class HomepageCatalogCommand(
    private val root: Meta,
    private val focusScreen: CatalogScreenState? = null,
    private val config: CatalogScreenConfig? = null,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        focusScreen?.run {
            navigate(executor,
                ParamDestination(6,
                    CatalogParams(
                        meta = root,
                        focusScreen = focusScreen,
                        config = config
                    )
                )
            )
        } ?: run {
            // Without a focus screen, the command switches to the tab stored in
            // LazyConstantHolder.lazyDefault, and focusScreen is left out of the params so its
            // default applies. The cast throws a ClassCastException if that value is not a
            // TabIdentifier.
            switchAndNavigate(
                executor,
                LazyConstantHolder.lazyDefault.value as TabIdentifier,
                ParamDestination(6,
                    CatalogParams(
                        meta = root,
                        config = config
                    )
                )
            )
        }
    }
}
