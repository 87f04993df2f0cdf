package cz.pridador.base.lib.setup.navigation.command

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import app.deeplink.DeepLinkAction
import app.content.ContentFactories
import app.navigation19.BottomBarNavigator

internal class StackScreensTabCommand(
    private val contentFactories: ContentFactories,
    private val fragmentNavigationRouter: DeepLinkAction,
) : SideEffect() {

    /**
     * Starts the intent that switches to the stack's tab and resets it with the stack's screens. SINGLE_TOP keeps a copy
     * of the activity that is already on top instead of stacking a new one.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity.startActivity(
            executor.activity.let {
                // The fragment navigation router bound in DI is the bottom bar navigator.
                (fragmentNavigationRouter as BottomBarNavigator).createSwitchIntent(
                    context = it,
                    contentFactories = contentFactories.factories,
                    route = null,
                    tab = contentFactories.tabIdentifier,
                ).apply {
                    // Reuses the activity if it is already on top.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            },
        )
    }
}
