/*
 * Maps kind to one of many small callbacks: reducers for ParamListStateHolder, Compose fade and
 * slide transitions, class or key values for data holders and Box2Box orders, places and
 * recipients, and a sheet-visibility test. Each kind casts the untyped argument to what it needs,
 * so a wrong type throws ClassCastException. Kind 9 registers a kind 10 instance, linking those
 * two callbacks.
 */
package app.flow30

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.cache.IdentityInfo
import androidx.compose.material3.SheetValue
import app.lazylist.ListScope
import app.lazylist.ListState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.util2.UtilityFunctions
import cz.pridador.base.api.location.api.model.data.GpsAddress
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient

/**
 * Only kind is stored, and invoke keeps no state of its own, so one instance can be reused across
 * calls.
 */
class NavBririNo(
    val kind: Int,
) : Function1<Any?,Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Replaces any earlier error with a fresh ErrorResult and keeps every other field.
            0 -> {
                (o as ParamListStateHolder)
                    .copy(errorState = ErrorResult()) as Any?
            }
            1 -> {
                val state = o as ParamListStateHolder
                val dataHolder = state.dataHolder
                // An EmptyDataHolder becomes PrilaNorEmpty before loading starts, and any
                // other holder is kept as is.
                val newDataHolder = if (dataHolder is EmptyDataHolder<*>) PrilaNorEmpty else dataHolder
                (state.copy(dataHolder = newDataHolder, loading = true) as Any?)
            }
            // Unlike kind 1, this sets loading and leaves the data holder untouched.
            2 -> {
                val state = o as ParamListStateHolder
                (state.copy(loading = true) as Any?)
            }
            3 -> {
                // Incoming content fades in over 220 ms after a 90 ms delay, while outgoing
                // content fades out in 90 ms, so the old content is gone before the new content
                // appears. Kinds 12 and 16 build the same transition.
                fadeIn(animationSpec = tween(durationMillis = 220, delayMillis = 90)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 90))
            }
            4 -> {
                // Returns the holder's runtime class, so all holders of one class give the same
                // value. Kinds 13 and 17 do the same.
                val holder = o as DataHolder<*>
                (holder::class as Any?)
            }
            5 -> {
                // Kinds 5 and 6 slide toward Start for entering and leaving content; kinds 7 and 8
                // slide toward End.
                val scope = o as AnimatedContentTransitionScope<*>
                (scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) as Any?)
            }
            6 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                (scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) as Any?)
            }
            7 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                (scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) as Any?)
            }
            8 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                (scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) as Any?)
            }
            9 -> {
                // Inserts a kind 10 callback at index 0 of the scope, then disables the scope.
                val scope = o as ListScope
                scope.add(0, NavBririNo(10))
                scope.enabled = false
                Unit
            }
            10 -> {
                // Marks the given list state inactive; this is the callback that kind 9 registers.
                val state = o as ListState<*>
                state.isActive = false
                Unit
            }
            // Kinds 11 and 15 ignore the argument and return Unit.
            11 -> {
                Unit
            }
            12 -> {
                fadeIn(animationSpec = tween(durationMillis = 220, delayMillis = 90)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 90))
            }
            13 -> {
                val holder = o as DataHolder<*>
                (holder::class as Any?)
            }
            // Kinds 14, 19 and 20 ignore the argument and return one fixed class, so every item
            // gets the same value.
            14 -> {
                (Box2BoxListOrder::class as Any?)
            }
            15 -> {
                Unit
            }
            16 -> {
                fadeIn(animationSpec = tween(durationMillis = 220, delayMillis = 90)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 90))
            }
            17 -> {
                val holder = o as DataHolder<*>
                (holder::class as Any?)
            }
            18 -> {
                val order = o as Box2BoxListOrder
                (order.orderName as Any?)
            }
            19 -> {
                (Box2BoxListOrder::class as Any?)
            }
            20 -> {
                (Box2BoxListOrder::class as Any?)
            }
            21 -> {
                // True for every sheet value except Hidden.
                val sheetState = o as SheetValue
                (sheetState != SheetValue.Hidden)
            }
            22 -> {
                // The numeric id becomes a string, paired with critical set to false.
                val place = o as Box2BoxPlace
                (IdentityInfo(id = place.id.toString(), critical = false) as Any?)
            }
            23 -> {
                // The value combines the "last-" prefix with the place id, so it differs from kind
                // 26's value, which uses "all-" with the same id.
                val place = o as Box2BoxPlace
                (UtilityFunctions.concatStringAndInt("last-", place.id) as Any?)
            }
            24 -> {
                (Box2BoxPlace::class as Any?)
            }
            25 -> {
                (GpsAddress::class as Any?)
            }
            26 -> {
                val place = o as Box2BoxPlace
                (UtilityFunctions.concatStringAndInt("all-", place.id) as Any?)
            }
            27 -> {
                (Box2BoxPlace::class as Any?)
            }
            28 -> {
                // Uses hashCode, so recipients that are equal under equals give the same value.
                // Any kind above 28 returns the Box2BoxRecipient class.
                val recipient = o as Box2BoxRecipient
                (recipient.hashCode() as Any?)
            }
            else -> {
                (Box2BoxRecipient::class as Any?)
            }
        }
    }
}
