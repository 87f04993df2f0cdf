/*
 * Opens the student form destination by packing the given name and a collector scope typed to
 * UserStudentCard into StudentFormParams, then wrapping those in an indexed destination for the
 * inherited open method.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination.IndexedDestination
import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.marker3.CollectorScope
import execution.CommandExecutor

class StudentFormCommand(
    private val name: String,
    private val resultReceiver: CollectorScope<UserStudentCard>
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 16 selects the student form screen
        open(executor, IndexedDestination(16, StudentFormParams(name, resultReceiver)))
    }
}
