/*
 * Switches the executor to the home_nav destination under the "home" tag, passing the catalog
 * parameters wrapped in HomepageArgs.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor

import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.utils.navigation.command.NavCommand

import oq.HomepageArgs

class HomepageCommand(private val params: CatalogParams) : NavCommand() {

    /**
     * The params given at construction are passed on unchanged each time this runs.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.switchAndNavigate(
            action = R.id.home_nav,
            tag = "home",
            args = HomepageArgs(params = params)
        )
    }
}
