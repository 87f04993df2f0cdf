package app.order.ui

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import contextutils.ContextUtils
import kotlinx.coroutines.CoroutineScope
import app.mvi.BaseViewModel
import app.nav.args.RouteNavigator
import ordereffects.OrderEffectLambda
import orderlocals.OrderLocalDefaults

/**
 * Composition entry for the order navigation graph, wiring the view model to navigation once a
 * FragmentActivity is found.
 */
object OrderNavGraph {
    val navHostProvider = z2.w2_2(OrderLocalDefaults(2))

    fun addOrderNavGraph(
        viewModel: BaseViewModel,
        navController: RouteNavigator,
        l: z2.l,
        i: Int,
    ) {
        val composer = l as z2.p_2
        composer.e0(-1422030137)
        var changed: Int
        // Bit 8 selects identity comparison (h) instead of equality (f) for the view model; the
        // result marks it changed (4) or unchanged (2).
        if ((i and 6) == 0) {
            changed = (if (if ((i and 8) == 0) composer.f(viewModel) else composer.h(viewModel)) 4 else 2) or i
        } else {
            changed = i
        }
        // The same probe for navController uses the next bit field: 0x40 selects comparison, 32
        // and 16 are the outcomes.
        if ((i and 0x30) == 0) {
            changed = changed or (if (if ((i and 0x40) == 0) composer.f(navController) else composer.h(navController)) 32 else 16)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val activity = ContextUtils.findActivity(composer.j(LocalContext) as Context)
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity == null) {
                // Without a hosting FragmentActivity nothing is started; only the restart block is registered
                val scope = composer.s()
                if (scope != null) {
                    scope.d = OrderNavGraphRestartLambda(viewModel, navController, i, 0)
                }
                return
            }
            // The effect is rebuilt when any of the view model, navigator or activity changed
            // since last composition.
            val invalid = ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.h(viewModel)) or
                ((changed and 0x70) == 32 || (changed and 0x40) != 0 && composer.h(navController)) or
                composer.h(fragmentActivity)
            var effect = composer.N()
            // An empty remembered slot also forces creation, so the first composition always
            // stores an effect.
            if (invalid || effect == z2.k_2.a) {
                val newEffect = OrderEffectLambda(5, viewModel, navController, fragmentActivity, null)
                composer.n0(newEffect)
                effect = newEffect
            }
            // The effect is keyed on viewModel, so it relaunches only when that key changes.
            z2.q_2.g(viewModel, effect as suspend CoroutineScope.() -> Unit, composer)
        } else {
            composer.V()
        }
        // Registering the restart block lets this function recompose itself with the same
        // arguments.
        val scope = composer.s() ?: return
        scope.d = OrderNavGraphRestartLambda(viewModel, navController, i, 1)
    }
}
