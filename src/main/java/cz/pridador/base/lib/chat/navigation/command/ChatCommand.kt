package cz.pridador.base.lib.chat.navigation.command

import app.config7.AppConfig
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination5.ScreenDestination
import tab.TabIdentifier

class ChatCommand : DialogSlideNavCommand() {
    /**
     * Each run switches to the default tab and opens the chat screen (ScreenDestination index 11) there.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        switchAndNavigate(
            executor,
            AppConfig.defaultValue.value as TabIdentifier,
            ScreenDestination(11),
        )
    }
}
