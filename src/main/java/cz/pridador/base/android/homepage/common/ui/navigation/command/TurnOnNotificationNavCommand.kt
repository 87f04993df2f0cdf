/*
 * Shows a do-not-ask-again popup that asks the user to turn on notifications when this command
 * runs. The popup's answers go to a NotificationPopupListener built from this command and the
 * executor. The popup is first looked up by a fixed tag, so one already held by the fragment
 * manager is reused and not shown twice.
 */
package cz.pridador.base.android.homepage.common.ui.navigation.command

import cz.pridador.base.android.dialog.common.ui.fragment.DoNotAskAgainPopupFragment
import cz.pridador.base.utils.navigation.command.SideEffect

import execution.CommandExecutor

import notificationpopup.NotificationPopupListener

import settings.LocalTitleSettingsRepository

import app.resource.asString

import strings.HomepageStrings

class TurnOnNotificationNavCommand(
    val localTitleSettingsRepository: LocalTitleSettingsRepository
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The listener takes this command and the current executor, so a new one is built on every
        // run.
        val listener = NotificationPopupListener(this, executor)
        val supportFragmentManager = executor.activity.supportFragmentManager
        // The tag here must match the tag passed to show below; if the two differed, the lookup
        // would never find the popup and each run would stack a new one.
        val fragment = supportFragmentManager.findFragmentByTag("notificationDialogTag")
            as? DoNotAskAgainPopupFragment
        if (fragment == null) {
            // All four texts are resolved against the executor's activity when the popup is
            // created.
            DoNotAskAgainPopupFragment.create(
                HomepageStrings.turnOnNotificationTitle.asString(executor.activity),
                HomepageStrings.turnOnNotificationMessage.asString(executor.activity),
                HomepageStrings.turnOnNotificationPositive.asString(executor.activity),
                HomepageStrings.turnOnNotificationNegative.asString(executor.activity),
                true,
                listener
            )
                .show(
                    supportFragmentManager,
                    "notificationDialogTag"
                )
        } else {
            // A restored popup only needs the current listener attached again
            fragment.listener = listener
        }
    }

    companion object
}
