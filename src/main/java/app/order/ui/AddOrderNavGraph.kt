package app.order.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmName
import app.mvi.BaseViewModel
import app.nav.args.RouteNavigator
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import kotlinx.coroutines.flow.mapNotNull
import navhost.Compose

/**
 * Connects a Compose destination's view model to navigation: every side effect its view state
 * carries is run once, against the destination's navigator and the hosting FragmentActivity (what
 * MviComposeFragment does for fragments). Without a hosting FragmentActivity nothing is started.
 * The collection restarts when the view model, the navigator or the activity changes.
 */
@Composable
fun BaseViewModel<*>.addOrderNavGraph(navController: RouteNavigator) {
    val activity = LocalContext.current.hostActivity() ?: return
    val viewModel = this
    LaunchedEffect(viewModel, navController, activity) {
        viewModel.sharedState
            .mapNotNull { state -> (state as? SideEffectViewState)?.sideEffect?.takeIf { it.canExecute } }
            .collect { effect -> effect.execute(Compose(navController, activity)) }
    }
}

/**
 * The same, for callers that pass the view model as the first argument:
 * `addOrderNavGraph(viewModel, navController)`.
 */
@Composable
@JvmName("addOrderNavGraphFor")
fun addOrderNavGraph(viewModel: BaseViewModel<*>, navController: RouteNavigator) {
    viewModel.addOrderNavGraph(navController)
}

/** The FragmentActivity this context belongs to, unwrapping context wrappers; null if none. */
private fun Context.hostActivity(): FragmentActivity? {
    var context: Context? = this
    while (context != null) {
        if (context is FragmentActivity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
