/*
 * Pushes the registration fragment onto the fragment stack with a list of screens as its
 * post-registration redirect.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import execution.CommandExecutor
import cz.pridador.base.android.identity.ui.fragment.RegisterFragment
import cz.pridador.base.android.identity.ui.model.register.data.RegisterWithRedirectParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.deeplink.ParcelableEntryList

/**
 * @param screens Contains screens for redirection purposes after registration succeed.
 */
class RegisterWithRedirectCommand(
    private val screens: ParcelableEntryList,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Content factories stay null here. RegisterFragment.Factory parcels these params, so they
        // survive with the navigation entry.
        val params = RegisterWithRedirectParams(screens, null)
        fragmentRouter.push(
            executor,
            RegisterFragment.Factory(params),
        )
    }
}
