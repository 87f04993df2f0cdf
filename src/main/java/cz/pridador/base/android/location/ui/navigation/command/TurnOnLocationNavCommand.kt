/*
 * Asks the user to turn on location through a DoNotAskAgainPopupFragment. The popup's callbacks go
 * to a LocationDialogListener bound to this command and its executor. The popup is looked up by a
 * fixed tag so that only one is shown at a time. If one already exists, for example one the
 * fragment manager restored, it is kept and only given the new listener.
 */
package cz.pridador.base.android.location.ui.navigation.command

import cz.pridador.base.android.dialog.common.ui.fragment.DoNotAskAgainPopupFragment
import cz.pridador.base.utils.navigation.command.SideEffect
import dialog.LocationDialogListener
import location.LocationRepository
import execution.CommandExecutor
import app.resource.asString
import texts.LocationStrings

internal class TurnOnLocationNavCommand(
    val locationRepository: LocationRepository,
    private val customMessage: String?,
    private val doNotAskAgainEnabled: Boolean
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val listener = LocationDialogListener(command = this, executor = executor)
        val fragmentManager = executor.activity.supportFragmentManager
        val popupFragment =
            fragmentManager.findFragmentByTag("DoNotAskAgainPopupFragment") as? DoNotAskAgainPopupFragment

        if (popupFragment == null) {
            DoNotAskAgainPopupFragment.create(
                title = LocationStrings.TITLE.asString(executor.activity),
                text = customMessage ?: LocationStrings.DEFAULT_MESSAGE.asString(executor.activity),
                positiveButtonText = LocationStrings.POSITIVE.asString(executor.activity),
                negativeButtonText = LocationStrings.NEGATIVE.asString(executor.activity),
                showDoNotAskAgain = doNotAskAgainEnabled,
                listener = listener
            ).show(fragmentManager, "DoNotAskAgainPopupFragment")
        } else {
            popupFragment.listener = listener
        }
    }

}
