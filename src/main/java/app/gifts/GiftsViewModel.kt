/*
 * Builds the GiftsViewState stream by merging four flows, each derived from the shared request
 * events. Each collector selects event streams through BelnoLinSwitch with its own numeric case
 * and may combine two of them. It then hands the result to applyUseCase on Dispatchers.Default,
 * together with a FunctionCallback or the loader use case. The callbacks wrap GiftsStateMapper
 * instances bound to this view model, so the reducers they produce act on this model's state.
 */
package app.gifts

import additionalservices.view.SelectorFunction
import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.SharedFlow
import app.box2box.actions.ModifierSuspendLambda
import app.cache.MultiStepSuspendLambda
import app.callbacks.FunctionCallback
import app.cart2.CancelClickEmitCont
import app.cart.CacheControl
import app.coroutine.ViewModelLoaderFactory
import cart.content.ui.GiftsActions
import app.detail.effects.CaseDispatchFlow
import app.emit5.BelnoLinSwitch
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import b9.s_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class GiftsViewModel(
    repository: CancelClickEmitCont,
    cartCache: CacheControl,
) : BaseViewModel<GiftsViewState>(GiftsViewState()) {

    /**
     * Loader use case built from the repository and cart cache. Its two mappers turn a SideEffect
     * (selector 2) or a LocalizedText (selector 3) into reducers for this model.
     */
    val giftsUseCase = ViewModelLoaderFactory(
        repository,
        cartCache,
        GiftsActions(this, 5),
        GiftsStateMapper(this, 2),
        GiftsStateMapper(this, 3),
    )

    /**
     * Selector 0 maps a Flow to GiftsStateFlow with mode 1; progressState below gets mode 2 and
     * messageState falls to the default branch with mode 0.
     */
    val giftsState = FunctionCallback(GiftsStateMapper(this, 0), 2)

    val progressState = FunctionCallback(GiftsStateMapper(this, 1), 2)

    val messageState = FunctionCallback(GiftsStateMapper(this, 4), 2)

    // Every part of the state is derived from the events by its own use case; the results are merged.
    override fun transform(events: SharedFlow<app.mvi.Request>): Flow<GiftsViewState> {
        // merge collects all four flows concurrently and emits their states in arrival order, not
        // in the order listed.
        return merge(
            collectGifts(events),
            collectProgress(events),
            collectMessage(events),
            collectGiftsUseCase(events),
        )
    }

    private fun collectGifts(events: SharedFlow<*>): Flow<GiftsViewState> {
        // launchCount is bumped once per BelnoLinSwitch created, so collectMessage and
        // collectGiftsUseCase each add two.
        launchCount.incrementAndGet()
        val fromBus = BelnoLinSwitch(events, 7)
        val filtered = CaseDispatchFlow(fromBus, 6)
        return applyUseCase(filtered, giftsState, Dispatchers.Default)
    }

    private fun collectProgress(events: SharedFlow<*>): Flow<GiftsViewState> {
        launchCount.incrementAndGet()
        val fromBus = BelnoLinSwitch(events, 8)
        val filtered = CaseDispatchFlow(fromBus, 7)
        return applyUseCase(filtered, progressState, Dispatchers.Default)
    }

    private fun collectMessage(events: SharedFlow<*>): Flow<GiftsViewState> {
        launchCount.incrementAndGet()
        val fromBus = BelnoLinSwitch(events, 9)
        launchCount.incrementAndGet()
        val fromBus2 = BelnoLinSwitch(events, 10)
        // combine emits nothing until both switches have produced a value, then emits again on
        // every new value from either one.
        val combined = kotlinx.coroutines.flow.combine(
            fromBus,
            fromBus2,
            ModifierSuspendLambda(7),
        )
        // Unlike the other collectors, this path goes through BlockOperatorFlow rather than CaseDispatchFlow
        // before the use case.
        val dispatched = BlockOperatorFlow(combined, SelectorFunction(6), 5)
        return applyUseCase(dispatched, messageState, Dispatchers.Default)
    }

    private fun collectGiftsUseCase(events: SharedFlow<*>): Flow<GiftsViewState> {
        launchCount.incrementAndGet()
        val fromBus = BelnoLinSwitch(events, 11)
        val filtered = CaseDispatchFlow(fromBus, 8)
        launchCount.incrementAndGet()
        val fromBus2 = BelnoLinSwitch(events, 12)
        // The same combine rule applies here: giftsUseCase receives nothing until both the
        // filtered flow and the second switch have emitted.
        val combined = kotlinx.coroutines.flow.combine(
            filtered,
            fromBus2,
            MultiStepSuspendLambda(0x14),
        )
        return applyUseCase(combined, giftsUseCase, Dispatchers.Default)
    }
}
