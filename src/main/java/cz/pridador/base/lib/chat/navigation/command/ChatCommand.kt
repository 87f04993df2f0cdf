package cz.pridador.base.lib.chat.navigation.command

import app.config7.AppConfig
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class ChatCommand : DialogSlideNavCommand() {
    /**
     * The lambda creates a fresh ChatDestination each time it is invoked.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.switchAndNavigate(
            AppConfig.defaultValue,
            { ChatDestination() },
        )
    }
}
