/*
 * Provides two composable bodies in one callable class, and the public constructor used fixes
 * which one runs through kind. Kind 0, built from a BuybackListViewModel, shows
 * ConfirmationScreens.LoadingOverlay while a selected state flag is true. It then wraps
 * BuybackListContent in RefreshableContent, with a BuybackListCallback built on the view model as
 * onRefresh. Kind 1 renders pickup places, payment methods or the default quick order screen,
 * depending on the ScopeProvider in p2, and pairs each with ObserveScrolledToTop and a
 * ToggleAction bound to the event flow. Both bodies read remembered slots from the Composer in
 * sequence, so the order of those reads must stay the same on every composition.
 */
package app.buyback.ui

import app.cart.collect.runInComposer
import app.buyback.content.BuybackListContent
import app.cache.MappedFlow
import app.mvi.StateHolder
import app.quickorder.flow.PickupPlaces
import app.quickorder.flow.PaymentMethods
import app.quickorder.flow.ScopeProvider
import app.payment.ui2.QuickOrderComposables
import app.payment.ui2.QuickOrderList
import app.payment.ui2.QuickOrderPickupSection
import app.payment.ui2.ToggleAction
import app.selectors.StateSelector
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel

/**
 * Screen content lambdas; [kind] 0 is the buyback list screen body, 1 the animated quick order content.
 */
class BuybackListScreen private constructor(
    val kind: Int,
    val host: Any,
    val callback: Any,
    val extra: Any,
    val stateHolder: StateHolder,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 1: host is the event flow, callback the action handler and extra the list state
     * the default branch uses.
     */
    constructor(
        host: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
        callback: (Any?) -> Any?,
        extra: androidx.compose.foundation.lazy.LazyListState,
        stateHolder: StateHolder,
    ) : this(1, host, callback, extra, stateHolder)

    /**
     * Builds kind 0. The callback parameter, also a StateHolder, is stored as callback and read
     * back as listHolder; the stateHolder parameter goes into the stateHolder field.
     */
    constructor(
        host: BuybackListViewModel,
        stateHolder: StateHolder,
        callback: StateHolder,
        extra: String,
    ) : this(0, host, callback, extra, stateHolder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = host as BuybackListViewModel
            val state = viewModel.state
            val listHolder = callback as StateHolder?
            val title = extra as String?
            val scope = p1 as androidx.compose.foundation.layout.BoxScope?
            val padding = p2 as androidx.compose.runtime.State<*>?
            val composer = p3 as androidx.compose.runtime.Composer?
            val changed = jf1.c_2.R(p4 as Int, scope, "\$this\$AlzaScreen", padding, "it")
            // If changed is 128, the masked value is 128 and shouldRecompose is false. If changed
            // is 129, the masked value is 129 and a rerun is requested, with flags 1.
            val shouldRecompose = (changed and 0x81) != 128
            val flags = changed and 1
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.shouldExecute(shouldRecompose, flags)) {
                // The first remembered slot holds the loading-flag flow. It is built only when the
                // slot is Composer.Empty, so the MappedFlow is not recreated on each
                // recomposition.
                var loadingFlow = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (loadingFlow === empty) {
                    loadingFlow = MappedFlow(StateSelector(27), state)
                    composerImpl.updateRememberedValue(loadingFlow)
                }
                // Both outcomes open a replace group, with different keys. Only the true case
                // emits the overlay, so the slot table tells the two cases apart.
                if (app.cart.collect.EffectCalls.collectAsStateWithLifecycle(loadingFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as Boolean) {
                    composerImpl.startReplaceGroup(761505210)
                    ConfirmationScreens.LoadingOverlay(null, 0, composerImpl, 3)
                } else {
                    composerImpl.startReplaceGroup(759626362)
                }
                composerImpl.endReplaceGroup()
                // Unlike the loading flow, this MappedFlow is not remembered: it is built again on
                // every run and collected through collectAsState.
                val refreshing = app.cart.collect.EffectCalls.collectAsState(MappedFlow(StateSelector(28), state), composerImpl).value as Boolean
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var onRefresh = composerImpl.rememberedValue()
                // The refresh callback is rebuilt whenever the view model instance changes, so it
                // always points at the current view model.
                if (viewModelChanged || onRefresh === empty) {
                    onRefresh = BuybackListCallback(viewModel, 2)
                    composerImpl.updateRememberedValue(onRefresh)
                }
                ConfirmationScreens.RefreshableContent(
                    3072,
                    4,
                    androidx.compose.runtime.internal.composableLambda(composerImpl, -382091478, true, BuybackListContent(stateHolder, listHolder, title, viewModel, 5)),
                    onRefresh as () -> Any?,
                    composerImpl,
                    refreshing,
                    false,
                )
            } else {
                // When the body is skipped, skipToGroupEnd keeps the content emitted earlier.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val events = host as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            val onAction = callback as (Any?) -> Any?
            val listState = extra as androidx.compose.foundation.lazy.LazyListState
            // p1 and p4 are only cast and never used; p2 alone decides which content is shown.
            p1 as i1.o_2
            val content = p2 as ScopeProvider?
            val composer = p3 as androidx.compose.runtime.Composer?
            p4 as Int
            val empty = androidx.compose.runtime.Composer.Empty
            // Each content type has its own replace group key, so switching between pickup places,
            // payment methods and the default screen replaces the slots instead of reusing them.
            if (content is PickupPlaces) {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1201958921)
                // The pickup and payment branches remember their own fresh LazyListState, while
                // the default branch scrolls the listState given to the constructor.
                val scrollState = androidx.compose.foundation.lazy.rememberLazyListState(0, 0, composerImpl, 0, 3)
                val eventsChanged = composerImpl.changedInstance(events)
                var toggleAction = composerImpl.rememberedValue()
                if (eventsChanged || toggleAction === empty) {
                    // Each branch builds ToggleAction with its own number (2, 0 or 1). The action
                    // is rebuilt when the events flow instance changes.
                    toggleAction = ToggleAction(events, 2)
                    composerImpl.updateRememberedValue(toggleAction)
                }
                ConfirmationScreens.ObserveScrolledToTop(scrollState, toggleAction as (Any?) -> Any?, composerImpl, 0)
                QuickOrderPickupSection.PickupPlacesContent(
                    content.favouritePlaces,
                    content.pickupPlaces,
                    content.hasNext,
                    onAction,
                    scrollState,
                    composerImpl,
                    0,
                )
                composerImpl.endReplaceGroup()
            } else if (content is PaymentMethods) {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1201294343)
                val scrollState = androidx.compose.foundation.lazy.rememberLazyListState(0, 0, composerImpl, 0, 3)
                val eventsChanged = composerImpl.changedInstance(events)
                var toggleAction = composerImpl.rememberedValue()
                if (eventsChanged || toggleAction === empty) {
                    toggleAction = ToggleAction(events, 0)
                    composerImpl.updateRememberedValue(toggleAction)
                }
                ConfirmationScreens.ObserveScrolledToTop(scrollState, toggleAction as (Any?) -> Any?, composerImpl, 0)
                runInComposer(composerImpl) { QuickOrderList.Content(0, content.paymentMethods, onAction, scrollState) }
                composerImpl.endReplaceGroup()
            } else {
                // A ScopeProvider of any other type opens and closes an empty group and then
                // throws NoWhenBranchMatchedException. Only null falls through to the default
                // screen.
                if (content != null) {
                    (composer as androidx.compose.runtime.Composer).startReplaceGroup(-592964313)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1200814215)
                val eventsChanged = composerImpl.changedInstance(events)
                var toggleAction = composerImpl.rememberedValue()
                if (eventsChanged || toggleAction === empty) {
                    toggleAction = ToggleAction(events, 1)
                    composerImpl.updateRememberedValue(toggleAction)
                }
                ConfirmationScreens.ObserveScrolledToTop(listState, toggleAction as (Any?) -> Any?, composerImpl, 0)
                // The default screen reads from stateHolder and forwards actions through onAction,
                // unlike the typed branches, which take their data from content.
                QuickOrderComposables.contentScreen(0, stateHolder, onAction, listState, composerImpl)
                composerImpl.endReplaceGroup()
            }
            Unit
        }
    }
}
