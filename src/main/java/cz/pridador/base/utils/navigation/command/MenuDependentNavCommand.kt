/*
 * Launches an activity from an intent factory, clearing the existing task when the launch comes
 * from the menu; menuDependentNavCommand builds one of these from a lambda.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Context
import android.content.Intent
import execution.CommandExecutor

abstract class MenuDependentNavCommand(val fromMenu: Boolean = false) : NavCommand() {

    abstract val intent: (Context) -> Intent

    override fun consumeExecute(executor: CommandExecutor) {
        val intent = intent.invoke(executor.activity)
        // From the menu, NEW_TASK together with CLEAR_TASK replaces the whole existing task with
        // the new activity.
        if (fromMenu) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        executor.activity.startActivity(intent)
    }
}

fun menuDependentNavCommand(fromMenu: Boolean, intent: (Context) -> Intent): MenuDependentNavCommand {
    val intentFactory = intent
    return object : MenuDependentNavCommand(fromMenu) {
        override val intent: (Context) -> Intent = intentFactory
    }
}
