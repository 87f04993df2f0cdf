/*
 * Launches a stack of screens: each entry is added in list order to a task stack builder, then all
 * the activities are started together.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import execution.CommandExecutor
import app.deeplink.ParcelableEntryList

class StackScreensCommand(private val stackScreens: ParcelableEntryList) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val stackBuilder = TaskStackBuilder.create(executor.activity)

        (stackScreens.items as List<Intent>).forEach(stackBuilder::addNextIntent)

        stackBuilder.startActivities()
    }
}
