/*
 * Navigation command that opens the report review destination with the given report parameters,
 * using the same dialog-slide base and open call as the review list command.
 */
package cz.pridador.base.lib.detail.review.navigation.command

import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

class ReportReviewCommand(
    private val params: ReportReviewParams
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // 22 is the report review destination index
        open(executor, IndexedDestination(22, params))
    }
}
