/*
 * Composables for the MelmeTec order screen. showMelmeTec gets MelmeTecOrderViewModel from the
 * current ViewModelStoreOwner, derives two mapped views of its stateFlow, and passes the view
 * model and both states to ScreenScaffold. showGuideSkeleton draws placeholder boxes and two
 * OrderShimmer rows as a loading layout.
 */
package app.complaint2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel
import app.cache.MappedFlow
import mappers.StateMapper
import androidx.compose.ui.Alignment
import scaffolds.ScreenScaffold
import statelambdas.ScreenStateLambda
import viewmodellambdas.ViewModelLambda; import androidx.compose.runtime.collectAsState; import androidx.lifecycle.compose.collectAsStateWithLifecycle
import modifiers.placeholder

@Composable
fun showMelmeTec() {
    // This throws unless it runs inside a composition that provides a ViewModelStoreOwner.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that have a default factory supply their own creation extras; all other owners get
    // empty extras.
    val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // Key and factory are null, so the class's default key is used and the same instance comes
    // back on every recomposition.
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel(MelmeTecOrderViewModel::class,
        viewModelStoreOwner, null,
        null,
        creationExtras) as MelmeTecOrderViewModel

    val stateFlow = viewModel.stateFlow
    // This MappedFlow is created once and kept across recompositions, so it is not rebuilt if
    // stateFlow changes.
    val mappedState = remember { MappedFlow(StateMapper(15), stateFlow) }
    val state = mappedState.collectAsStateWithLifecycle().value
    // Unlike the remembered flow above, this one is built anew on each recomposition and is
    // collected without lifecycle awareness.
    val collectedState = (MappedFlow(StateMapper(16), stateFlow)).collectAsState()

    ScreenScaffold(
        h3.h_2.e(1643997816, ViewModelLambda(5, viewModel)),
        h3.h_2.e(1248144626, ScreenStateLambda(collectedState, state, viewModel, 15)),
    )
}

@Composable
fun showGuideSkeleton() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier
                .padding(top = 30.dp, bottom = 36.dp)
                .size(50.dp)
                .placeholder()
        )

        Box(
            Modifier
                .padding(bottom = 28.dp)
                .size(width = 160.dp, height = 20.dp)
                .placeholder()
        )

        Box(
            Modifier
                .padding(bottom = 20.dp)
                .size(width = 180.dp, height = 14.dp)
                .placeholder()
        )

        // Two shimmer rows stand in for order items while the content loads.
        for (i in 0 until 2) {
            OrderShimmer()
        }
    }
}
