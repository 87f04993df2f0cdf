package cz.pridador.base.cart.content.navigation.command

import Jf.NavigationRule
import execution.CommandExecutor
import cz.pridador.base.android.homepage.common.ui.fragment.HomepageFragment
import cz.pridador.base.android.homepage.ui.fragment.LocalTitleFragment
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.eshop.app.di.AppNavigationRules
import ua.FragmentResolver

class ConditionalCartNavigationCommand(private val checkNavigationRule: NavigationRule) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Both casts are unchecked, so a rule that is not an AppNavigationRules, or a resolver
        // that is not a FragmentResolver, throws ClassCastException.
        val fragmentResolver = (checkNavigationRule as AppNavigationRules).fragmentResolver as FragmentResolver
        val currentFragment = fragmentResolver.resolve(executor.activity())
        // A null fragment also passes. The class check is an exact match, so subclasses of the
        // factory do not count.
        if (currentFragment == null || currentFragment::class.java == HomepageFragment.Factory::class.java || currentFragment::class.java == LocalTitleFragment.Factory::class.java) {
            // This resolves again from the same activity instead of reusing currentFragment; both
            // checks accept the same screens.
            val localTitleResolvedFragment = fragmentResolver.resolve(executor.activity())
            if (localTitleResolvedFragment == null || localTitleResolvedFragment::class.java == HomepageFragment.Factory::class.java || localTitleResolvedFragment::class.java == LocalTitleFragment.Factory::class.java) {
                // Cart opens only on top of the homepage or the local title screen
                CartCommand().execute(executor)
            }
        }
    }
}
