/*
 * Turns an app action into a ValroTecCommand whose params carry the action's form as a navigation
 * action. It also passes the feature flag repository along, never returns null and leaves priority
 * unset.
 */
package app.valrotec.navigation

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.navigation.command.ValroTecCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import featureflag.FeatureFlagRepository
import navigation.handler.ActionHandler

class ValroTecFromNavigationCommandFactory(
    private val featureFlagRepository: FeatureFlagRepository
) : ActionHandler {

    override suspend fun createCommand(action: AppAction): SideEffect {
        // FromNavigationAction marks where the action came from; the restore factory wraps the
        // same form in FromRestoreAction instead.
        val params = ValroTecParams.FromNavigationAction(
            navigationAction = action.form
        )
        return ValroTecCommand(
            valroTecParams = params,
            featureFlagRepository = featureFlagRepository
        )
    }

    override fun priority(): Int? = null
}
