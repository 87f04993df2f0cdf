package cz.pridador.base.lib.setup.navigation.command

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import app.deeplink.DeepLinkAction
import routing.createTabIntent
import tabcontent.ContentFactories

internal class StackScreensTabCommand(
    private val contentFactories: ContentFactories,
    private val fragmentNavigationRouter: DeepLinkAction,
) : SideEffect() {

    /**
     * Starts the tab intent for the configured subgraph and graph index. SINGLE_TOP keeps a copy
     * of the activity that is already on top instead of stacking a new one.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity().startActivity(
            executor.activity().let {
                fragmentNavigationRouter.createTabIntent(
                    fragmentActivity = it,
                    tabEntrySubGraph = contentFactories.tabEntrySubGraph,
                    graphIndex = contentFactories.graphIndex,
                ).apply {
                    // Reuses the activity if it is already on top.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            },
        )
    }
}
