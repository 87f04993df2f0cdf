/*
 * Launches an order effect for the view model, the navigator and the FragmentActivity found from
 * LocalContext, and remembers the effect block until one of them changes. On every exit it
 * registers a RouteLambda, so the group can restart with the same arguments.
 */
package app.order.ui

import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import contextutils.ContextUtils
import kotlinx.coroutines.CoroutineScope
import app.mvi.BaseViewModel
import app.nav.args.RouteNavigator
import ordereffects.OrderEffectLambda

object OrderNavGraph {
    val navHostProvider = app.navigation.compose.LocalViewModelFactoryProvider

    @JvmStatic
    fun addOrderNavGraph(
        viewModel: BaseViewModel<*>,
        navController: RouteNavigator,
        composer: androidx.compose.runtime.Composer,
        i: Int,
    ) {
        composer.startRestartGroup(-1422030137)
        var changed: Int
        // Bits 1 and 2 of i describe viewModel. When both are clear, it is compared now, through
        // changedInstance if bit 8 is set, giving 4 if changed or 2 if equal; for example, i 0
        // with a new viewModel yields 4.
        if ((i and 6) == 0) {
            changed = (if (if ((i and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2) or i
        } else {
            changed = i
        }
        if ((i and 0x30) == 0) {
            // navController uses bits 4 and 5 the same way, with bit 0x40 choosing changedInstance
            // and 32 or 16 as the result.
            changed = changed or (if (if ((i and 0x40) == 0) composer.changed(navController) else composer.changedInstance(navController)) 32 else 16)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val activity = ContextUtils.findActivity(composer.consume(LocalContext))
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity == null) {
                // Without a hosting FragmentActivity nothing is started; only the restart block is registered
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(RouteLambda(viewModel, navController, i, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
                }
                return
            }
            // The effect is rebuilt when viewModel or navController is flagged changed (4 or 32)
            // or differs by instance, or when the activity instance changed.
            val invalid = ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(viewModel)) or
                ((changed and 0x70) == 32 || (changed and 0x40) != 0 && composer.changedInstance(navController)) or
                composer.changedInstance(fragmentActivity)
            var effect = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, so the first composition always
            // builds the effect.
            if (invalid || effect == androidx.compose.runtime.Composer.Empty) {
                val newEffect = OrderEffectLambda(5, viewModel, navController, fragmentActivity, null)
                composer.updateRememberedValue(newEffect)
                effect = newEffect
            }
            LaunchedEffectCall.launchedEffect(viewModel, effect as suspend CoroutineScope.() -> Unit, composer)
        } else {
            composer.skipToGroupEnd()
        }
        // A null scope leaves nothing to register, so the method returns without setting a restart
        // lambda.
        val scope = composer.endRestartGroup() ?: return
        scope.updateScope(RouteLambda(viewModel, navController, i, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
