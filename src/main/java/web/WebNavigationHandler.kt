/*
 * Relays events from a web fragment. Navigation commands become WebIntent.OnNavigation intents on
 * the fragment's view model, and side effects run against the hosting activity. Every branch
 * returns Unit.
 */
package web

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.web.ui.fragment.WebBaseFragment
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import cz.pridador.base.utils.navigation.command.SideEffect
import navhost.ActivityHost

@Suppress("UNCHECKED_CAST")
class WebNavigationHandler(val fragment: WebBaseFragment, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val unit = Unit
        val host = fragment
        return when (caseIndex) {
            // ============ CASE 0 ============
            0 -> {
                val navCommand = p as NavCommandWithFinish
                val it = navCommand
                // Sends the command as-is. The view model decides how to act on it.
                host.viewModel.onIntent(WebIntent.OnNavigation(it))
                unit
            }
            // ============ CASE 1 ============
            1 -> {
                val sideEffect = p as SideEffect
                val it = sideEffect
                // getActivity is null while the fragment is not attached, and in that case the
                // side effect is dropped. Otherwise it runs with an ActivityHost that wraps the
                // activity.
                host.getActivity()?.let<FragmentActivity, Unit> { activity -> it.execute(ActivityHost(activity)) }
                unit
            }
            else -> {
                // Any index other than 0 and 1 repeats case 0.
                val navCommand = p as NavCommandWithFinish
                val it = navCommand
                host.viewModel.onIntent(WebIntent.OnNavigation(it))
                unit
            }
        }
    }
}
