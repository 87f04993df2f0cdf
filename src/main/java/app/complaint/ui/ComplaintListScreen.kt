package app.complaint.ui

import alzaui.AlzaScreenComponents
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import complaintcallbacks.ComplaintListActions
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import app.mvi.DataHolder
import flowutils.MappedStateFlow
import lambdas.RecomposeCallbacks
import lambdas.StateSelectors
import toolbar.ToolbarLambdas

fun ComplaintListScreen(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1674604654)
    if (composerImpl.S(changed and 1, changed != 0)) {
        // Fails fast when no owner is in composition, since the view model cannot be scoped
        // without one.
        val storeOwner: ViewModelStoreOwner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = rg.b_2.m0(ComplaintListViewModel::class, storeOwner, null, extras, composerImpl) as ComplaintListViewModel
        val viewState = viewModel.viewState
        val empty = z2.k_2.a
        var secondaryFlow = composerImpl.N()
        // Each mapped flow is created once and remembered; recreating it every recomposition would
        // restart collection.
        if (secondaryFlow === empty) {
            secondaryFlow = MappedStateFlow(StateSelectors(8), viewState)
            composerImpl.n0(secondaryFlow)
        }
        val secondaryAction = yj.h_2.o(secondaryFlow as af1.k2_2, composerImpl).value as DataHolder
        var primaryFlow = composerImpl.N()
        if (primaryFlow === empty) {
            primaryFlow = MappedStateFlow(StateSelectors(9), viewState)
            composerImpl.n0(primaryFlow)
        }
        val primaryAction = yj.h_2.o(primaryFlow as af1.k2_2, composerImpl).value as DataHolder
        var expandedFlow = composerImpl.N()
        if (expandedFlow === empty) {
            expandedFlow = MappedStateFlow(StateSelectors(10), viewState)
            composerImpl.n0(expandedFlow)
        }
        val expanded = yj.h_2.o(expandedFlow as af1.k2_2, composerImpl).value as Boolean
        var orderIdFlow = composerImpl.N()
        if (orderIdFlow === empty) {
            orderIdFlow = MappedStateFlow(StateSelectors(11), viewState)
            composerImpl.n0(orderIdFlow)
        }
        val orderId = yj.h_2.o(orderIdFlow as af1.k2_2, composerImpl).value as String
        // This flow is not remembered, so a new mapping is built on each recomposition.
        val visibilityState = z2.q_2.n(MappedStateFlow(StateSelectors(12), viewState), composerImpl)
        val toolbarLambda = ToolbarLambdas(29)
        val viewModelChanged = composerImpl.h(viewModel)
        var onBack = composerImpl.N()
        // onBack is rebuilt only when the viewModel instance changes.
        if (viewModelChanged || onBack === empty) {
            onBack = ComplaintListActions(viewModel, 4)
            composerImpl.n0(onBack)
        }
        AlzaScreenComponents.alzaScreen(
            toolbarLambda, null, null, onBack as ke1.a_2, null, null,
            h3.h_2.e(-1084907219, ComplaintListContent(visibilityState, expanded, primaryAction, viewModel, secondaryAction, orderId), composerImpl),
            composerImpl, 1572864, 54,
        )
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        // Registers a restart callback with the same changed flags so the scope can recompose this
        // screen on its own.
        recomposeScope.d = RecomposeCallbacks(changed, 12)
    }
}
