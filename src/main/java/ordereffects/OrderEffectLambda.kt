package ordereffects

import androidx.fragment.app.FragmentActivity
import app.mvi.BaseViewModel
import app.nav.args.RouteNavigator
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import navhost.Compose
import kotlin.coroutines.Continuation

/**
 * The effect OrderNavGraph launches for a destination's view model (kind 5): every side effect its
 * view state carries is run once, against the destination's navigator and the hosting
 * FragmentActivity (as addOrderNavGraph in AddOrderNavGraph.kt does).
 */
class OrderEffectLambda(
    private val kind: Int,
    private val viewModel: BaseViewModel<*>,
    private val navController: RouteNavigator,
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 5) { "unknown effect kind $kind" }
        viewModel.sharedState
            .mapNotNull { state -> (state as? SideEffectViewState)?.sideEffect?.takeIf { it.canExecute } }
            .collect { effect -> effect.execute(Compose(navController, activity)) }
    }
}
