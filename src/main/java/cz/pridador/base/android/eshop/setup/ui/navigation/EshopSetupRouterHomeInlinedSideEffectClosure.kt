/*
 * Replaces the activity's root container with a new BottomBarFragment in a single fragment
 * transaction. Before the swap, any extras from the activity's launching intent are carried into
 * that fragment's arguments.
 */
package cz.pridador.base.android.eshop.setup.ui.navigation

import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.eshop.R
import execution.CommandExecutor
import router.EshopSetupRouter

class EshopSetupRouterHomeInlinedSideEffectClosure(
    private val router: EshopSetupRouter,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        with(executor.activity.supportFragmentManager.beginTransaction()) {
            router.homeFeatureFlags.featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
            val fragment = BottomBarFragment.Factory(78965132).createNewInstance()
            // Pass the activity's intent extras on to the fragment, merged into its own arguments
            executor.activity.intent.extras?.let { incomingArgs ->
                fragment.arguments = fragment.arguments?.apply { putAll(incomingArgs) } ?: incomingArgs
            }
            // replace removes whatever fragments currently sit in R.id.root_view before adding
            // this one.
            replace(R.id.root_view, fragment)
            // commit() schedules the transaction on the main thread instead of applying it
            // immediately.
            commit()
        }
    }
}
