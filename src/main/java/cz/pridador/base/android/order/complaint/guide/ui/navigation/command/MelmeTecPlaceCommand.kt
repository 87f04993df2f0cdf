/*
 * Opens, as a dialog-slide command, the place destination that PlaceDestination.factory builds
 * from the given form, passing the form through unchanged.
 */
package cz.pridador.base.android.order.complaint.guide.ui.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import execution.CommandExecutor

import guidedestination.PlaceDestination

class MelmeTecPlaceCommand(private val form: Form) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, PlaceDestination.factory.createPlace(form))
    }
}
