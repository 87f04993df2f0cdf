/*
 * Opens the locker reservation screen through DialogSlideNavCommand's open call. It holds the form
 * and the vision scan result until execution, then wraps both in LockerReservationParams for
 * destination index 12.
 */
package cz.pridador.base.lib.order.checkout.locker.navigation.command

import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

public class LockerReservationCommand(
    private val form: Form,
    private val visionResult: VisionScanResult,
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The params are built at execution time, so each execution creates a new wrapper around
        // the same form and scan result.
        val lockerReservationParams = LockerReservationParams(form, visionResult)
        open(executor, IndexedDestination(12, lockerReservationParams))
    }
}
