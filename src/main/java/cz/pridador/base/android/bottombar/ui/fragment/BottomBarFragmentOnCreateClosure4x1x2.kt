/*
 * Runs each collected side effect against an Activity wrapper around the fragment's host activity.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import navhost.Activity
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.ExecutableEvent
import execution.CommandExecutor
import kotlinx.coroutines.flow.FlowCollector

internal class BottomBarFragmentOnCreateClosure4x1x2(
    private val fragment: BottomBarFragment,
) : FlowCollector<SideEffect> {

    override suspend fun emit(value: SideEffect) {
        val event: ExecutableEvent<CommandExecutor> = value
        // A new wrapper is built for each emission; requireActivity throws IllegalStateException
        // if the fragment is not attached.
        val activityHolder = Activity(fragment.requireActivity())
        event.execute(activityHolder)
    }
}
