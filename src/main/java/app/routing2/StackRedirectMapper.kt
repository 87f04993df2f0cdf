/*
 * Maps redirect parameters to a stack navigation command wrapped in a Result. Plain screen lists
 * become a stack command, and content factories become a tab command bound to the fragment router.
 * Any other parameter type gives success with null.
 */
package app.routing2

import app.routing.FragmentRouterHolder
import cz.pridador.base.lib.setup.navigation.command.StackScreensTabCommand
import cz.pridador.base.utils.navigation.command.StackScreensCommand
import cz.pridador.base.utils.navigation.model.data.RedirectParams

internal class StackRedirectMapper(
    private val stackNavigationRouter: FragmentRouterHolder
) : suspend (RedirectParams) -> Result<Any?> {

    override suspend fun invoke(params: RedirectParams): Result<Any?> = createCommand(params)

    fun createCommand(params: RedirectParams): Result<Any?> = runCatching {
        when (params) {
            is RedirectParams.StackScreensParams -> {
                return Result.success(StackScreensCommand(params.screens))
            }
            is RedirectParams.ContentFactoriesParams -> {
                // The router is read from the holder on each call, so the command gets whatever
                // router the holder has at that moment.
                val router = stackNavigationRouter.fragmentNavigationRouter
                return Result.success(StackScreensTabCommand(params.factories, router))
            }
            else -> {}
        }
        null
    }
}
