/*
 * Opens the student form popup for the given name as a side effect. It skips this when a fragment
 * tagged StudentFormPopupFragment already exists. The form parameters are encoded into a nested
 * bundle. The result receiver is serialized with a serializer built for UserStudentCard. Both go
 * under fixed argument keys.
 */
package cz.pridador.base.android.account.ui.navigation.command

import bundle.ServicesNavigationAction

import encoding.encodeToBundle

import T4.e_2

import app.marker3.CollectorScope

import android.os.Bundle

import cz.pridador.base.android.account.ui.fragment.studentform.StudentFormPopupFragment
import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import cz.pridador.base.utils.navigation.command.SideEffect

import execution.CommandExecutor

import extensions.putSerializable

internal class StudentFormCommand(
    private val name: String,
    private val resultReceiver: CollectorScope<UserStudentCard>,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val params = StudentFormParams(
            name = name,
        )
        val fragmentManager = executor.activity.supportFragmentManager
        // When a popup already exists, this command does nothing, so its name and result receiver
        // are never handed to any popup.
        if (fragmentManager.findFragmentByTag("StudentFormPopupFragment") as StudentFormPopupFragment? == null) {
            StudentFormPopupFragment().apply {
                arguments = Bundle().apply {
                    putBundle("StudentFormParams", encodeToBundle(ServicesNavigationAction(e_2.b), params, StudentFormParams::class))
                    putSerializable("ResultReceiver", resultReceiver, CollectorScope.serializer(UserStudentCard.serializer()))
                }
            }.show(fragmentManager, "StudentFormPopupFragment")
        }
    }
}
