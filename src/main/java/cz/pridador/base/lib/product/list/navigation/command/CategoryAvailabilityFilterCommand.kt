/*
 * Wraps a Form so that running this dialog-slide command opens the category availability filter
 * with that form.
 */
package cz.pridador.base.lib.product.list.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import destinations.CategoryAvailabilityFilterParams
import execution.CommandExecutor

class CategoryAvailabilityFilterCommand(
    private val form: Form,
) : DialogSlideNavCommand() {

    /**
     * Passes the stored form unchanged into the destination params, using open rather than
     * navigate.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.open(CategoryAvailabilityFilterParams(form))
    }
}
