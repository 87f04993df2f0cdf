/*
 * Composes the complaint list screen. It fetches the ComplaintListViewModel from the current
 * ViewModelStoreOwner and derives flows from its shared state for the two action holders, the
 * expanded flag, the order id and the progress flag. It collects them and hands the values to
 * ComplaintListContent inside the app screen scaffold, together with a back callback. The body
 * runs in a restart group whose scope is registered again at the end.
 */
package app.complaint.ui

import alzaui.AlzaScreenComponents
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import complaintcallbacks.ComplaintListActions
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import app.mvi.DataHolder
import app.cache.MappedFlow
import lambdas.RecomposeCallbacks
import lambdas.StateSelectors
import toolbar.ToolbarLambdas

fun ComplaintListScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1674604654)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // Composition fails with IllegalStateException when no owner is provided, so this screen
        // must be hosted where LocalViewModelStoreOwner is set.
        val storeOwner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that have a default factory supply their own creation extras; all other owners
        // get CreationExtras.Empty.
        val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(ComplaintListViewModel::class, storeOwner, null, null, extras) } as ComplaintListViewModel
        val viewState = viewModel.sharedState
        val empty = androidx.compose.runtime.Composer.Empty
        // The four mapped flows are remembered without keys, so each is built on the first
        // composition and then reused. They come from consecutive remembered slots, so their order
        // must stay fixed.
        var secondaryFlow = composerImpl.rememberedValue()
        if (secondaryFlow === empty) {
            secondaryFlow = MappedFlow(StateSelectors(8), viewState)
            composerImpl.updateRememberedValue(secondaryFlow)
        }
        val secondaryAction = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(secondaryFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as DataHolder<*>
        var primaryFlow = composerImpl.rememberedValue()
        if (primaryFlow === empty) {
            primaryFlow = MappedFlow(StateSelectors(9), viewState)
            composerImpl.updateRememberedValue(primaryFlow)
        }
        val primaryAction = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(primaryFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as DataHolder<*>
        var expandedFlow = composerImpl.rememberedValue()
        if (expandedFlow === empty) {
            expandedFlow = MappedFlow(StateSelectors(10), viewState)
            composerImpl.updateRememberedValue(expandedFlow)
        }
        // These casts fix the selector results: 8 and 9 must yield DataHolder values, 10 a Boolean
        // and 11 a String, or composition throws ClassCastException.
        val expanded = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(expandedFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as Boolean
        var orderIdFlow = composerImpl.rememberedValue()
        if (orderIdFlow === empty) {
            orderIdFlow = MappedFlow(StateSelectors(11), viewState)
            composerImpl.updateRememberedValue(orderIdFlow)
        }
        val orderId = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(orderIdFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as String
        // Unlike the flows above, this flow is built anew on every composition and collected with
        // collectAsState instead of the lifecycle-aware collector. The State object itself is
        // passed on to the content.
        val visibilityState = app.cart.collect.EffectCalls.collectAsState(MappedFlow(StateSelectors(12), viewState), composerImpl)
        val toolbarLambda = ToolbarLambdas(29)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        // The back callback is remembered per view model instance.
        var onBack = composerImpl.rememberedValue()
        if (viewModelChanged || onBack === empty) {
            onBack = ComplaintListActions(viewModel, 4)
            composerImpl.updateRememberedValue(onBack)
        }
        AlzaScreenComponents.alzaScreen(
            toolbarLambda, null, null, onBack as kotlin.Function0<Any?>, null, null,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -1084907219, true, ComplaintListContent(visibilityState, expanded, primaryAction, viewModel, secondaryAction, orderId)),
            composerImpl, 1572864, 54,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // Registering RecomposeCallbacks with the original changed flags lets the runtime rerun
        // only this screen when its scope is invalidated.
        recomposeScope.updateScope(RecomposeCallbacks(changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
