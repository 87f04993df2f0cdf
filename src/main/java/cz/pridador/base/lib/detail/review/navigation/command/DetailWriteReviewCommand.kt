/*
 * Navigation command that sends the given review parameters to the write review destination,
 * choosing between two ways of showing it.
 */
package cz.pridador.base.lib.detail.review.navigation.command

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

class DetailWriteReviewCommand(
    private val args: DetailReviewParams,
    private val switch: Boolean = false
) : DialogSlideNavCommand() {

    /**
     * With switch left at its default of false the destination is opened; only true calls switch
     * instead.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        // 21 is the write review destination index
        if (switch) switch(executor, IndexedDestination(21, args))
        else open(executor, IndexedDestination(21, args))
    }
}
