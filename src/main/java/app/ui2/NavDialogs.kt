/*
 * Renders one Compose Dialog per shown back-stack entry of a navigator and ties entries to their
 * lifecycles through per-entry effects. A dispose list is shared between each dialog's content and
 * a transition effect. ClickHandlers emits one fk.x_2 node carrying six callbacks.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
@Composable
fun DialogHost(navigator: v7.n_2) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStack by navigator.b().e.collectAsState()
    val isInspecting = LocalInspectionMode.current
    // Outside of previews only entries that are at least STARTED are shown.
    val dialogBackstackEntries = remember(backStack) {
        // Rebuilt only when the collected backStack changes, so an entry whose lifecycle reaches
        // STARTED later is not shown until backStack emits again.
        SnapshotStateList<androidx.navigation.NavBackStackEntry>().apply {
            addAll(backStack.filter { entry -> isInspecting || entry.h.j.d >= Lifecycle.State.STARTED })
        }
    }
    // Receives the whole back stack, not only the filtered list, so every entry gets its own
    // lifecycle-keyed effect that is handed the shown list.
    observeDestinations(dialogBackstackEntries, backStack)

    val transitionInProgress = navigator.b().f.collectAsState()
    // One instance, remembered without keys, shared by every dialog's content lambda and the
    // LaunchedEffect below.
    val dialogsToDispose = remember { SnapshotStateList<androidx.navigation.NavBackStackEntry>() }
    for (backStackEntry in dialogBackstackEntries) {
        val destination = backStackEntry.b as v7.m_2
        val onDismiss = remember(navigator, backStackEntry) { ro.g_2(navigator, 25, backStackEntry) }
        Dialog(
            onDismissRequest = onDismiss as () -> Unit,
            properties = destination.f,
            content = rememberComposableLambda(
                1129586364,
                true,
                cx0.c_2(backStackEntry, navigator, saveableStateHolder, dialogsToDispose, destination, 3)
            ) as @Composable () -> Unit
        )
    }

    // Restarts whenever the collected transition value changes; dialogsToDispose is the same
    // instance each time, so it alone never restarts the effect.
    LaunchedEffect(
        transitionInProgress.value,
        dialogsToDispose,
        remember(transitionInProgress, navigator) {
            a2.g2_2(15, transitionInProgress, navigator, dialogsToDispose, null)
        } as suspend CoroutineScope.() -> Unit
    )
}

@Composable
fun ClickHandlers(
    firstCallback: Function1<*, *>,
    secondCallback: Function1<*, *>,
    thirdCallback: Function1<*, *>,
    fourthCallback: Function1<*, *>,
    fifthCallback: Function1<*, *>,
    sixthCallback: Function1<*, *>
) {
    // factory runs once to build the node. Each set in update runs its block on creation and later
    // only when the passed value differs. The null entries therefore apply once, while a callback
    // entry reapplies when a new lambda arrives.
    ComposeNode<fk.x_2, fk.z_2>(
        factory = {
            fk.x_2(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback)
        },
        update = {
            set(null, fh0.d_2(0, 16))
            set(null, fh0.d_2(0, 17))
            set(null, fh0.d_2(0, 18))
            set(null, fh0.d_2(0, 19))
            set(firstCallback, fh0.d_2(0, 20))
            set(secondCallback, fh0.d_2(0, 21))
            set(null, fh0.d_2(0, 11))
            set(thirdCallback, fh0.d_2(0, 12))
            set(fourthCallback, fh0.d_2(0, 13))
            set(fifthCallback, fh0.d_2(0, 14))
            set(sixthCallback, fh0.d_2(0, 15))
        }
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun observeDestinations(
    destinations: List<androidx.navigation.NavBackStackEntry>,
    entries: Collection<androidx.navigation.NavBackStackEntry>
) {
    val isInspecting = LocalInspectionMode.current

    entries.forEach { backStackEntry ->
        val lifecycle = backStackEntry.h.j
        // A rebuilt block from a changed isInspecting, destinations or entry only runs when the
        // lifecycle key itself changes.
        DisposableEffect(
            lifecycle,
            remember(isInspecting, destinations, backStackEntry) {
                v7.k_2(destinations, backStackEntry, isInspecting)
            } as DisposableEffectScope.() -> DisposableEffectResult
        )
    }
}
