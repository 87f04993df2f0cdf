/*
 * A flow collector adapter whose constructor-fixed integer mode picks one of thirty
 * transformations applied to every upstream value before it reaches the delegate. A mode either
 * unwraps a field from a view state, passes an (intent, state) pair through only when the intent
 * has a given subtype, pulls a field out of an already-matched intent, or emits a fixed value. All
 * casts are unchecked, so the upstream flow must carry exactly the shape the chosen mode expects;
 * a mismatch fails with ClassCastException inside emit. Values a filtering mode rejects are
 * dropped silently.
 */
package app.box2box.navigation

import addressdelivery.DeliveryStageMapper
import app.flow.emit5.ShoppingListViewState
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.cart.content.viewmodel.gifts.GiftsIntent
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryIntent
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent
import cz.pridador.base.lib.cart.common.model.data.Gift
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoIntent
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import cz.pridador.base.utils.navigation.command.SideEffect
import app.gifts.GiftsViewState
import app.flow2.Box2BoxGuideViewState
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.OneShotEvent

/**
 * Collector that filters or maps each value by [mode] and forwards the result to [delegate].
 */
class IntentEffectCollector<T, R>(
    @JvmField val delegate: FlowCollector<R>,
    @JvmField val mode: Int,
) : FlowCollector<T> {
    /**
     * Dispatches on mode for each value. Mode numbers outside 0 to 28, including negatives, all
     * reach the final else branch.
     */
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                // The result of get() on the first stack entry is forwarded only when it is
                // non-null, so a null route produces no emission.
                val route: Any? = (value as Box2BoxGuideViewState).stack.first().get()
                if (route != null) {
                    delegate.emit(route as R)
                }
            }

            1 -> delegate.emit((value as ShoppingListViewState).resetScroll as R)
            2 -> {
                // consume() may return null, and a null event is dropped, so the delegate only
                // receives events that consume() hands back.
                val event = (value as OneShotEvent<*>).consume()
                if (event != null) {
                    delegate.emit(event as R)
                }
            }

            // Modes 3 to 8 forward the whole pair unchanged when its first element is the named
            // NewsInfoIntent subtype; the second element is never inspected.
            3 -> if ((value as Pair<*, *>).first is NewsInfoIntent.OnViewInitialized) delegate.emit(value as R)
            4 -> if ((value as Pair<*, *>).first is NewsInfoIntent.OnNewsInfoSeen) delegate.emit(value as R)
            5 -> if ((value as Pair<*, *>).first is NewsInfoIntent.OnSideEffect) delegate.emit(value as R)
            6 -> if ((value as Pair<*, *>).first is NewsInfoIntent.OnMessage) delegate.emit(value as R)
            7 -> if ((value as Pair<*, *>).first is NewsInfoIntent.OnNewsInfoOpen) delegate.emit(value as R)
            8 -> if ((value as Pair<*, *>).first is NewsInfoIntent.OnNewsInfoClose) delegate.emit(value as R)
            9 -> {
                // Modes 9 to 11 cast the intent without checking, so the upstream pairs must
                // already be filtered by the matching mode (for example 4 before 9), or the cast
                // throws.
                val newsInfo: NewsInfo = ((value as Pair<*, *>).first as NewsInfoIntent.OnNewsInfoSeen).newsInfo
                delegate.emit(newsInfo as R)
            }

            10 -> {
                val sideEffect: SideEffect = ((value as Pair<*, *>).first as NewsInfoIntent.OnSideEffect).sideEffect
                delegate.emit(sideEffect as R)
            }

            11 -> {
                val message: OneShotEvent<*> = ((value as Pair<*, *>).first as NewsInfoIntent.OnMessage).message
                delegate.emit(message as R)
            }

            // Ignores the value entirely, so each upstream item yields a new FinishCommand.
            12 -> delegate.emit(FinishCommand() as R)
            // Modes 13, 16 and 18 are the same OnViewInitialized filter.
            13 -> if ((value as Pair<*, *>).first is GiftsIntent.OnViewInitialized) delegate.emit(value as R)
            14 -> if ((value as Pair<*, *>).first is GiftsIntent.OnGiftSelectionToggle) delegate.emit(value as R)
            15 -> if ((value as Pair<*, *>).first is GiftsIntent.OnDismissed) delegate.emit(value as R)
            16 -> if ((value as Pair<*, *>).first is GiftsIntent.OnViewInitialized) delegate.emit(value as R)
            17 -> if ((value as Pair<*, *>).first is GiftsIntent.OnContinueClicked) delegate.emit(value as R)
            18 -> if ((value as Pair<*, *>).first is GiftsIntent.OnViewInitialized) delegate.emit(value as R)
            19 -> {
                val gifts: GiftGroupList = ((value as Pair<*, *>).first as GiftsIntent.OnViewInitialized).gifts
                delegate.emit(gifts as R)
            }

            20 -> {
                val toggle = (value as Pair<*, *>).first as GiftsIntent.OnGiftSelectionToggle
                val group: GiftGroup = toggle.group
                val gift: Gift = toggle.gift
                // The delegate receives a new (group, gift) pair instead of the incoming (intent,
                // state) pair.
                delegate.emit(Pair(group, gift) as R)
            }

            // Reads the second pair element as the state and forwards its gifts list.
            21 -> delegate.emit(((value as Pair<*, *>).second as GiftsViewState).gifts as R)
            22 -> if ((value as Pair<*, *>).first is AddressDeliveryIntent.OnNextStage) delegate.emit(value as R)
            23 -> {
                // The stage of an OnNextStage intent is turned into a destination by
                // DeliveryStageMapper.
                val destination = DeliveryStageMapper.toDestination(
                    ((value as Pair<*, *>).first as AddressDeliveryIntent.OnNextStage).stage
                )
                delegate.emit(destination as R)
            }

            // No cast is done, so any value that is not Ok, null included, emits false; an Ok
            // result emits true.
            24 -> delegate.emit((value is AddressDeliverySelectionResult.Ok) as R)
            25 -> if ((value as Pair<*, *>).first is OblaVelCancellationIntent.OnViewInitialized) {
                delegate.emit(value as R)
            }

            26 -> if ((value as Pair<*, *>).first is OblaVelCancellationIntent.OnReload) {
                delegate.emit(value as R)
            }

            27 -> if ((value as Pair<*, *>).first is OblaVelCancellationIntent.OnViewInitialized) {
                delegate.emit(value as R)
            }

            // Mode 28 filters for reason updates, and the else branch filters for
            // subscription-cancel clicks; modes 25 and 27 are identical filters.
            28 -> if ((value as Pair<*, *>).first is OblaVelCancellationIntent.OnCancelSubscriptionReasonUpdated) {
                delegate.emit(value as R)
            }

            else -> if ((value as Pair<*, *>).first is OblaVelCancellationIntent.OnCancelSubscriptionClicked) {
                delegate.emit(value as R)
            }
        }
    }
}
