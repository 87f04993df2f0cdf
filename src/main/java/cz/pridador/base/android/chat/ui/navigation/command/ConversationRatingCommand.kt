/*
 * Opens ConversationRatingDestination through the executor with the params given at construction,
 * passed unchanged. Apart from those params the command holds no state.
 */
package cz.pridador.base.android.chat.ui.navigation.command

import chatnavigation.ConversationRatingDestination

import execution.CommandExecutor

import cz.pridador.base.api.chat.navigation.model.ConversationRatingParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

/**
 * Show conversation rating for [conversationRatingParams]
 */
public class ConversationRatingCommand(
    private val conversationRatingParams: ConversationRatingParams,
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, ConversationRatingDestination(conversationRatingParams))
    }
}
