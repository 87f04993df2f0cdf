/*
 * Holds two composable helpers. One runs a suspend block against the host scope taken from the
 * composer's applier. The other creates a navigation controller that survives saved-state
 * restoration and registers the given navigators.
 */
package app.ui2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.host.HostScope
import app.state2.ScopeHolder
import kotlinx.coroutines.CoroutineScope

@Composable
fun <S> observeValue(
    current: S,
    block: suspend CoroutineScope.(value: HostScope) -> Unit
) {
    // The applier must be a ScopeHolder, otherwise this cast throws.
    val scope = (currentComposer.applier as ScopeHolder).scope
    // Keyed on current, so a new value cancels the running block and starts it again.
    LaunchedEffect(current) {
        block(scope)
    }
}

@Composable
fun createWithContext(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    val state = rememberSaveable(
        *navigators,
        saver = Saver<NavHostController, Bundle>(
            save = { it.saveState() },
            restore = { NavHostController(context).apply { restoreState(it) } }
        )
    ) {
        NavHostController(context)
    }
    // Runs on every recomposition, including after a restore, so restored controllers also get the
    // navigators.
    for (navigator in navigators) {
        state.navigatorProvider.addNavigator(navigator)
    }
    return state
}
